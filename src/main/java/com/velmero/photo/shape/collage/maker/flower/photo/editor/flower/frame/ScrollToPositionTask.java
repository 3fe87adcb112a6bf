/*
 * When run, smoothly scrolls the owner's list to the stored position; it touches a view, so it
 * must run on the UI thread.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

class ScrollToPositionTask implements Runnable {

    final PhotoGridView owner;
    private final int position;

    ScrollToPositionTask(PhotoGridView gridview, int pos) {
        owner = gridview;
        position = pos;
    }

    @Override
    public void run() {
        owner.listView.smoothScrollToPosition(position);
    }
}
