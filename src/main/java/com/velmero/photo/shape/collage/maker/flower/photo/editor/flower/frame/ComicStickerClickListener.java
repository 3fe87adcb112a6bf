/*
 * A tap replaces the sticker grid's items with the comic set in StickerResources.fourthStickers;
 * which view was tapped does not matter.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the comic stickers in the sticker grid.
 */
class ComicStickerClickListener implements View.OnClickListener {
    final ActStickerPath3 activity;

    ComicStickerClickListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerResources.fourthStickers);
    }
}
