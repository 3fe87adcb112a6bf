/*
 * Click handler that only closes the dialog it was given. It behaves the same as
 * CloseDialogClickListener.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;
    private final Dialog dialog;

    DismissDialogClickListener(ActStickerPath1 act, Dialog dlg) {
        this.activity = act;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
