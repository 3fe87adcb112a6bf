/*
 * Handles the Yes button of the delete prompt: it closes the dialog, removes the item it was built
 * with from stickerView, and redraws.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes the item from the collage.
 */
class ConfirmYesClickListener implements View.OnClickListener {
    final ActStickerPath3 activity;
    private final Object item;
    private final Dialog dialog;

    ConfirmYesClickListener(ActStickerPath3 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.stickerView.removeSticker(this.item);
        // Without invalidate, the removed item would stay visible until the next redraw.
        this.activity.stickerView.invalidate();
    }
}
