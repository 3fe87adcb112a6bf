/*
 * When clicked, fills the activity's sticker grid with StickerResources.secondStickers through its
 * shared stickerAdapter. The clicked view is ignored, so any view can carry this listener.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the love stickers in the sticker grid.
 */
class LoveStickerClickListener4 implements View.OnClickListener {
    final ActStickerPath4 activity;

    LoveStickerClickListener4(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerResources.secondStickers);
    }
}
