/*
 * Closes the dialog given at construction whenever its view is clicked, with no other effect.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final ActStickerPath2 activity;
    /**
     * Dialog supplied by the caller; this listener only dismisses it.
     */
    private final Dialog dialog;

    CancelDialogListener(ActStickerPath2 path, Dialog dialog) {
        activity = path;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
