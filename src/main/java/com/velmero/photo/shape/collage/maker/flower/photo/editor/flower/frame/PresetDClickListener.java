package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Listener for preset button D
 */
class PresetDClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    PresetDClickListener(final ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switches the sticker grid to the fourthStickers list; tapping again reapplies the same list.
        activity.stickerAdapter.setItems(StickerResources.fourthStickers);
    }
}
