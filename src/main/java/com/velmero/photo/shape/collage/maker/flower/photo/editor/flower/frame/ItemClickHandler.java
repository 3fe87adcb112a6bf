/*
 * Handles taps on the album list: while clicks are enabled it selects the tapped album, loads that
 * album's folder images, then clears the scroll flag.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.AdapterView;

class ItemClickHandler implements AdapterView.OnItemClickListener {

    final PhotoGridView owner;

    ItemClickHandler(PhotoGridView gridview) {
        owner = gridview;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (owner.clickEnabled) {
            PhotoGridView.selectAlbum(owner, position);
            PhotoGridView.showFolderImages(owner, ((ThumbnailItem) owner.albums.get(position)).folderPath);
            // Clears the flag that ScrollStateListener sets on scroll-state changes.
            owner.scrolled = false;
        }
    }
}
