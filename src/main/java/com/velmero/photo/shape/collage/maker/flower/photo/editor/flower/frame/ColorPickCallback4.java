/*
 * On confirm, builds a frame texture from the picked colour with fillMaskedColor, passes it
 * through blurBitmap and sets it on stickerPathView; a cancel keeps the current texture.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Fills the frame with the picked colour in place of a texture.
 */
class ColorPickCallback4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath4 activity;

    ColorPickCallback4(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.stickerPathView.setTexture(this.activity.blurBitmap(this.activity.fillMaskedColor(color)));
        // Redraws so the new texture appears at once.
        this.activity.stickerPathView.invalidate();
    }
}
