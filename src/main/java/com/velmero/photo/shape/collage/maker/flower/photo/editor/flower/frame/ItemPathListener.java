/*
 * Passes the file path of the tapped grid image to the owner's path-selection listener.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.AdapterView;

class ItemPathListener implements AdapterView.OnItemClickListener {

    final PhotoGridView owner;

    ItemPathListener(PhotoGridView gridview) {
        owner = gridview;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Position indexes imagePaths directly, so the grid must be backed by that same list.
        owner.pathSelectionListener.onPathSelected( (String) owner.imagePaths.get( position ));
    }

}
