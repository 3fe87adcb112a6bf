package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows StickerResources.secondGroup in the sticker tabs.
 */
class ModeBClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    ModeBClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.stickerTabs.showGroup(StickerResources.secondGroup);
    }
}
