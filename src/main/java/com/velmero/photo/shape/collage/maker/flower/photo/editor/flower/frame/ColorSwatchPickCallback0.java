/*
 * On confirm, builds a frame texture from the picked colour with maskBitmapWithColor, passes it
 * through blurShadow and sets it on stickerCanvas; a cancel keeps the current texture.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Fills the frame with the picked colour in place of a texture.
 */
class ColorSwatchPickCallback0 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath0 activity;

    ColorSwatchPickCallback0(ActStickerPath0 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.stickerCanvas.setTexture(this.activity.blurShadow(this.activity.maskBitmapWithColor(color)));
        // Redraws so the new texture appears at once.
        this.activity.stickerCanvas.invalidate();
    }
}
