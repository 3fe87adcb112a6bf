/*
 * Takes the color chosen in the picker opened from the texture grid and applies it to the path
 * view as a texture.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorButtonClickListener parent;

    ColorPickCallback(ColorButtonClickListener colorButtonClickListener) {
        this.parent = colorButtonClickListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        // The color is made into a mask bitmap, passed through blurShadow and then set as the
        // texture; cancel leaves the texture unchanged.
        this.parent.activity.stickPathView.setTexture(this.parent.activity.blurShadow(this.parent.activity.createColorMaskBitmap(i)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
