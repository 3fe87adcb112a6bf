/*
 * Handles the Yes button of the delete prompt: it removes the item it was built with from
 * stickerCanvas and redraws, then closes the dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes the item from the collage.
 */
class DeleteItemYesClickListener implements View.OnClickListener {
    final ActStickerPath8 activity;
    private final Object item;
    private final Dialog dialog;

    DeleteItemYesClickListener(ActStickerPath8 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerCanvas.removeSticker(this.item);
        // Without invalidate, the removed item would stay visible until the next redraw.
        this.activity.stickerCanvas.invalidate();
        this.dialog.dismiss();
    }
}
