package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class ApplyItemClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;
    private final Object item;
    private final Dialog dialog;

    ApplyItemClickListener(ActStickerPath9 activity, Object obj, Dialog dialog) {
        this.activity = activity;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // invalidate() follows removeSticker so the sticker view redraws with the change before the
        // dialog closes.
        this.activity.stickerView.removeSticker(this.item);
        this.activity.stickerView.invalidate();
        this.dialog.dismiss();
    }
}
