/*
 * Click handler that holds one ActStickerPath4 and hands StickerResources.thirdStickers to that
 * activity's stickerAdapter.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the flower stickers in the sticker grid.
 */
class FlowerStickerClickListener4 implements View.OnClickListener {
    final ActStickerPath4 activity;

    FlowerStickerClickListener4(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view argument is ignored, so repeated taps set the same items again.
        activity.stickerAdapter.setItems(StickerResources.thirdStickers);
    }
}
