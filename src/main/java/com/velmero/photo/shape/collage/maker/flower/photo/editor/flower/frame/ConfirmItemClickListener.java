/*
 * Confirms removal of a sticker. On click it removes the stored item from stickerView, redraws the
 * view and closes the confirmation dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class ConfirmItemClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;
    private final Object item;
    private final Dialog dialog;

    ConfirmItemClickListener(ActStickerPath1 act, Object d, Dialog dlg) {
        this.activity = act;
        this.item = d;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerView.removeSticker(this.item);
        // Requests a redraw so the removed sticker disappears from the canvas at once.
        this.activity.stickerView.invalidate();
        this.dialog.dismiss();
    }
}
