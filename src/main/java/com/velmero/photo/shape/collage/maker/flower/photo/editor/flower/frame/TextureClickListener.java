/*
 * Forwards the view id of one thumbnail to the shared OnItemActionListener when tapped;
 * FrameLoader4 attaches it to each thumbnail it builds.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener implements View.OnClickListener {

    private final OnItemActionListener callback;

    private final ImageView imageView;

    TextureClickListener(OnItemActionListener ui, ImageView e) {

        this.callback = ui;

        this.imageView = e;

    }

    @Override

    public void onClick(View args) {

        // The id is the drawable resource id.
        this.callback.onItemSelected(imageView.getId());

    }

}
