/*
 * Click listener that only dismisses the given dialog; the stored activity reference is not used
 * by onClick.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;
    private final Dialog dialog;

    DialogCancelClickListener(ActStickerPath9 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
