package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows StickerResources.firstStickers (emoji) in the sticker grid; the clicked view is
 * ignored.
 */
class StickerFirstToolClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    StickerFirstToolClickListener(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.setItems(StickerResources.firstStickers);
    }
}
