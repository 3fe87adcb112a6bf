package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Switches the sticker screen's tool selector to StickerResources.secondTool; the clicked view is
 * ignored.
 */
class StickerSecondToolClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    StickerSecondToolClickListener(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toolSelector.select(StickerResources.secondTool);
    }
}
