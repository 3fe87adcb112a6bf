/*
 * Turns the colour confirmed in the picker into a sticker texture: a colour mask is built, passed
 * through createShadowBitmap, and set on stickerView.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Listener for custom color picked via dialog
 */
class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorSwatchClickListener2 owner;

    ColorPickedListener(final ColorSwatchClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        // The activity is reached through the swatch listener that opened this dialog.
        owner.activity.stickerView.setTexture(owner.activity.createShadowBitmap(owner.activity.createColorMask(color)));
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
