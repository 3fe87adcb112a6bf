/*
 * Keeps the ActStickerPath4 it was given; any tap replaces that activity's stickerAdapter items
 * with StickerResources.firstStickers.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the emoji stickers in the sticker grid.
 */
class EmojiStickerClickListener4 implements View.OnClickListener {
    final ActStickerPath4 activity;

    EmojiStickerClickListener4(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerResources.firstStickers);
    }
}
