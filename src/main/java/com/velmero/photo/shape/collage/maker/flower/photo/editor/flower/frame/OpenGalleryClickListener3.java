/*
 * Closes the dialog, then starts ActGallery for a result under request code 105, which tags the
 * reply to the activity.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener3 implements View.OnClickListener {
    final ActStickerPath9 activity;
    private final Dialog dialog;

    OpenGalleryClickListener3(ActStickerPath9 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, ActGallery.class), 105);
    }
}
