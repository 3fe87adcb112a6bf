/*
 * Sibling of ModeA, ModeB and ModeD, all writing to the same stickerAdapter; this one supplies the
 * third array of sticker resources.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows StickerResources.thirdStickers in the sticker grid.
 */
class ModeCClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    ModeCClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerResources.thirdStickers);
    }
}
