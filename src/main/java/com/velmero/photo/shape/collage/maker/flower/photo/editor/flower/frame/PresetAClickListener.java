package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Listener for preset button A
 */
class PresetAClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    PresetAClickListener(final ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switches the sticker grid to the firstStickers list; tapping again reapplies the same list.
        activity.stickerAdapter.setItems(StickerResources.firstStickers);
    }
}
