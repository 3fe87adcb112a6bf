/*
 * When the confirm view is tapped, removes the given sticker from the canvas, redraws the canvas
 * and closes the confirmation dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

    class ConfirmDeleteClickListener implements View.OnClickListener {
        final ActStickerPath6 activity;
        private final Dialog dialog;
        private final Object sticker;

        ConfirmDeleteClickListener(final ActStickerPath6 activity, final Object sticker, final Dialog dialog) {
            this.activity = activity;
            this.sticker = sticker;
            this.dialog = dialog;
        }

        public void onClick(View v) {
            // The canvas is invalidated right after the removal so the sticker disappears at once.
            activity.stickerCanvas.removeSticker(sticker);
            activity.stickerCanvas.invalidate();
            dialog.dismiss();
        }
    }
