/*
 * A click closes the dialog, removes the item captured at construction from the activity's
 * stickerCanvas, and redraws the canvas.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes the item from the collage.
 */
class ReplaceYesListener implements View.OnClickListener {
    final ActStickerPath0 activity;
    private final Dialog dialog;
    private final Object item;

    ReplaceYesListener(ActStickerPath0 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.stickerCanvas.removeSticker(this.item);
        // Without invalidate, the removed item would stay visible until something else redraws the
        // canvas.
        this.activity.stickerCanvas.invalidate();
    }
}
