/*
 * Handles the No button of the delete prompt by dismissing the dialog; the activity is held but
 * unused, and the item stays on the canvas.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

/**
 * Keeps the item: closes the delete dialog.
 */
class DeleteCancelClickListener implements View.OnClickListener {
    final ActStickerPath4 activity;
    private final Dialog dialog;

    DeleteCancelClickListener(ActStickerPath4 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
