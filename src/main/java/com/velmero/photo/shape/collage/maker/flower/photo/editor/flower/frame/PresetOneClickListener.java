/*
 * Replaces the sticker adapter's items with StickerResources.firstStickers when the button is
 * clicked.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class PresetOneClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;

    PresetOneClickListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerResources.firstStickers);
    }
}
