/*
 * Deletes the given sticker item from stickerView when the confirm button is tapped, then closes
 * the dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;
    private final Object item;
    private final Dialog dialog;

    ConfirmClickListener(final ActStickerPath5 activity, final Object item, final Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        activity.stickerView.removeSticker(item);
        // Without the invalidate, the removed sticker stays on screen until something else redraws
        // the view.
        activity.stickerView.invalidate();

        dialog.dismiss();
    }
}
