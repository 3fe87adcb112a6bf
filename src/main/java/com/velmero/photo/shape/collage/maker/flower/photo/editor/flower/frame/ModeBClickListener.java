/*
 * Sibling of ModeA, ModeC and ModeD, all writing to the same stickerAdapter; this one supplies the
 * second array of sticker resources.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows StickerResources.secondStickers in the sticker grid.
 */
class ModeBClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    ModeBClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerResources.secondStickers);
    }
}
