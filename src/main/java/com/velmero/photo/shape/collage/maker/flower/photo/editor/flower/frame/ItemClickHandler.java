package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.AdapterView;

class ItemClickHandler implements AdapterView.OnItemClickListener {

    final PhotoGridView owner;

    ItemClickHandler(PhotoGridView gridview) {
        owner = gridview;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // Clicks are ignored while clickEnabled is false.
        if (owner.clickEnabled) {
            PhotoGridView.access$000( owner, i);
            // The position must index albums, which must hold ThumbnailItem entries, or this
            // throws.
            PhotoGridView.access$100( owner, ((ThumbnailItem) owner.albums.get( i )).folderPath);
            // Clears the flag that ScrollStateListener sets.
            owner.scrolled = false;
        }
    }
}
