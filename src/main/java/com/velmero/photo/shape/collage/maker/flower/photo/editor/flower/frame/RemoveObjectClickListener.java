/*
 * Removes the sticker it was built for from the path view, redraws the view and closes the
 * confirmation dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class RemoveObjectClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;
    private final Dialog dialog;
    private final Object target;

    RemoveObjectClickListener(ActStickerPath2 path, Object object, Dialog dialog) {
        activity = path;
        target = object;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
         // Removal comes before invalidate, so the redraw no longer includes the sticker.
         activity.stickPathView.removeSticker(this.target);
         activity.stickPathView.invalidate();
        this.dialog.dismiss();
    }
}
