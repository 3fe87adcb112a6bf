/*
 * A click closes the dialog that was passed in, then starts ActGallery for a result.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Opens the gallery to replace the photo (request 105).
 */
class ReplaceImageClickListener4 implements View.OnClickListener {
    final ActStickerPath4 activity;
    private final Dialog dialog;

    ReplaceImageClickListener4(ActStickerPath4 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // Request code 105 comes back with the gallery's result to this activity's
        // onActivityResult.
        this.activity.startActivityForResult(new Intent(this.activity, ActGallery.class), 105);
    }
}
