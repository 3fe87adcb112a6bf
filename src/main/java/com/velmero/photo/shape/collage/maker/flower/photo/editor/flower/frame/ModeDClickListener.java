/*
 * Sibling of ModeA, ModeB and ModeC, all writing to the same stickerAdapter; this one supplies the
 * fourth array of sticker resources.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows StickerResources.fourthStickers in the sticker grid.
 */
class ModeDClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    ModeDClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerResources.fourthStickers);
    }
}
