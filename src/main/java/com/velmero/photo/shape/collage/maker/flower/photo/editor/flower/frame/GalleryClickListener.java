/*
 * Closes the dialog and opens ActGallery for a result under request code 105.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;
    private final Dialog dialog;

    GalleryClickListener(final ActStickerPath5 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The activity's result handling must check for 105 to pick up what the gallery returns.
        activity.startActivityForResult(new Intent(activity, ActGallery.class), 105);
    }
}
