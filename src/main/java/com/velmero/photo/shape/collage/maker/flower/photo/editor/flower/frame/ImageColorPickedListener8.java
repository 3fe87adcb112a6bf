/*
 * Colour picker callback that reaches the activity through its FilterItemClickListener8 parent and
 * feeds the chosen colour to the canvas texture.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Fills the frame with the picked colour in place of a texture.
 */
class ImageColorPickedListener8 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FilterItemClickListener8 parent;

    ImageColorPickedListener8(FilterItemClickListener8 parent) {
        this.parent = parent;
    }

    /**
     * Cancelling leaves the current texture as it is.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour goes through tintBackground first, then createShadowBitmap, and that result
        // becomes the texture.
        this.parent.activity.stickerCanvas.setTexture(this.parent.activity.createShadowBitmap(this.parent.activity.tintBackground(color)));
    }
}
