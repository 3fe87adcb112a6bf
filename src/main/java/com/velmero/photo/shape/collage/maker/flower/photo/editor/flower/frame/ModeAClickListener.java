/*
 * One of four click handlers, ModeA through ModeD, each of which puts a different StickerResources
 * array into the shared stickerAdapter.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows StickerResources.firstStickers in the sticker grid.
 */
class ModeAClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    ModeAClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerResources.firstStickers);
    }
}
