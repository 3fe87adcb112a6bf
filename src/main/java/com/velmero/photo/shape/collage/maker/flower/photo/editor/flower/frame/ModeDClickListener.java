package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows StickerResources.fourthGroup in the sticker tabs.
 */
class ModeDClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    ModeDClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.stickerTabs.showGroup(StickerResources.fourthGroup);
    }
}
