/*
 * Holds the ActStickerPath0 it was built with and, on each tap, passes
 * StickerResources.firstStickers to that activity's stickerAdapter through setItems.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the emoji stickers in the sticker grid.
 */
class EmojiClickListener implements View.OnClickListener {
    final ActStickerPath0 activity;

    EmojiClickListener(ActStickerPath0 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerResources.firstStickers);
    }
}
