/*
 * Marks the owning grid view as scrolled whenever its list's scroll state changes; per-frame
 * scroll events are ignored.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {

    final PhotoGridView owner;

    ScrollStateListener(PhotoGridView gridview) {
        owner = gridview;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
      // Set on every state change, including the return to idle.
      owner.scrolled = true;
    }

}
