package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Listener for preset button B
 */
class PresetBClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    PresetBClickListener(final ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switches the sticker grid to the secondStickers list; tapping again reapplies the same list.
        activity.stickerAdapter.setItems(StickerResources.secondStickers);
    }
}
