/*
 * Dismisses only the dialog it was built with; the activity reference is held but not used, and no
 * sticker or other state changes.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the photo options dialog.
 */
class DialogCancelClickListener8 implements View.OnClickListener {
    final ActStickerPath8 activity;
    private final Dialog dialog;

    DialogCancelClickListener8(ActStickerPath8 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
