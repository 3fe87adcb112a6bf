/*
 * Closes the dialog and opens ActGallery for a result. Request code 105 marks the gallery result
 * when it comes back to the activity.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;
    private final Dialog dialog;

    OpenGalleryClickListener(ActStickerPath1 act, Dialog dlg) {
        this.activity = act;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent iGallery = new Intent(this.activity, ActGallery.class);
        this.activity.startActivityForResult(iGallery, 105);
    }
}
