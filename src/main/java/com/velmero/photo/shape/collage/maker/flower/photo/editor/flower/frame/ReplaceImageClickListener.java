package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the photo options dialog and opens the gallery to replace the photo (request 105).
 */
class ReplaceImageClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;
    private final Dialog dialog;

    ReplaceImageClickListener(ActStickerPath2 path, Dialog dialog) {
        activity = path;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, ActGallery.class), 105);
    }
}
