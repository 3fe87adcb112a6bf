package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows StickerResources.secondStickers (love) in the sticker grid; the clicked view is
 * ignored.
 */
class StickerSecondToolClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    StickerSecondToolClickListener(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.setItems(StickerResources.secondStickers);
    }
}
