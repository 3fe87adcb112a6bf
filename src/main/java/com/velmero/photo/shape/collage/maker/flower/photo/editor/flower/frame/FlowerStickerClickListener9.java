package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows StickerResources.thirdStickers (flower) in the sticker grid; the clicked view is ignored.
 */
class FlowerStickerClickListener9 implements View.OnClickListener {
    final ActStickerPath9 activity;

    FlowerStickerClickListener9(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.setItems(StickerResources.thirdStickers);
    }
}
