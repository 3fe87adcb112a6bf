/*
 * Tap handler that reports its stored ImageView's id to the OnItemActionListener it was built
 * with.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.ImageView;

class PreviewClickListener implements View.OnClickListener {

    private final OnItemActionListener callback;

    private final ImageView imageView;

    PreviewClickListener(OnItemActionListener ui, ImageView e) {

        this.callback = ui;

        this.imageView = e;

    }

    @Override

    public void onClick(View args) {

        // The id comes from the constructor's ImageView, not the clicked view argument.
        this.callback.onItemSelected(imageView.getId());

    }

}
