/*
 * Closes the dialog it was built with on any click; the activity reference is kept but never read
 * here.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;
    private final Dialog dialog;

    DialogDismissClickListener(ActStickerPath9 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
