/*
 * Replaces the sticker adapter's items with StickerResources.secondStickers when the button is
 * clicked.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class PresetTwoClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;

    PresetTwoClickListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerResources.secondStickers);
    }
}
