/*
 * A tap replaces the sticker grid's items with the comic set in StickerResources.fourthStickers,
 * whatever view was tapped, in this activity's adapter.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the comic stickers in the sticker grid.
 */
class ComicStickerClickListener4 implements View.OnClickListener {
    final ActStickerPath4 activity;

    ComicStickerClickListener4(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerResources.fourthStickers);
    }
}
