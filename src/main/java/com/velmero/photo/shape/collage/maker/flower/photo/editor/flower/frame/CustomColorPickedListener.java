/*
 * Turns a free color picked in the color picker into a texture for the sticker canvas, reaching
 * the activity through the swatch listener that opened the dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class CustomColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorSwatchClickListener3 parent;

    CustomColorPickedListener(ColorSwatchClickListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parent.activity.stickerCanvas.setTexture(this.parent.activity.blurShadow(this.parent.activity.maskWithColor(color)));
    }
}
