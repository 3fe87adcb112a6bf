/*
 * Handles the Yes button of the delete prompt: it closes the dialog, removes the item it was built
 * with from stickerPathView, and redraws.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes the item from the collage.
 */
class DeleteItemClickListener implements View.OnClickListener {
    final ActStickerPath4 activity;
    private final Dialog dialog;
    private final Object item;

    DeleteItemClickListener(ActStickerPath4 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.stickerPathView.removeSticker(this.item);
        // Without invalidate, the removed item would stay visible until the next redraw.
        this.activity.stickerPathView.invalidate();
    }
}
