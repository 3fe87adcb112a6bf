/*
 * On confirm, builds a frame texture from the picked colour with createColoredMask, passes it
 * through blurShadow and sets it on stickerView; a cancel keeps the current texture.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Fills the frame with the picked colour in place of a texture.
 */
class ColorPickCallback3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath3 activity;

    ColorPickCallback3(ActStickerPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.stickerView.setTexture(this.activity.blurShadow(this.activity.createColoredMask(color)));
        // Redraws so the new texture appears at once.
        this.activity.stickerView.invalidate();
    }
}
