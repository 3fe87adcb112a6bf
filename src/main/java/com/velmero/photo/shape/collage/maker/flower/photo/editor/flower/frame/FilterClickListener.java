/*
 * Forwards the view id of one FilterRowBuilder thumbnail to the shared OnItemActionListener when
 * it is tapped.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.ImageView;

class FilterClickListener implements View.OnClickListener {

    private final OnItemActionListener callback;

    private final ImageView imageView;

    FilterClickListener(OnItemActionListener ui, ImageView e) {

        this.callback = ui;

        this.imageView = e;

    }

    @Override

    public void onClick(View args) {

        // The id equals the thumbnail's drawable resource id.
        this.callback.onItemSelected(imageView.getId());

    }

}
