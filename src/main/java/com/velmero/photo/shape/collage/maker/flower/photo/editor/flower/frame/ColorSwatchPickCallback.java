package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Reached through owner.activity. The picked colour goes through loadColorMask and
 * blurOutline before it reaches setTexture.
 */
class ColorSwatchPickCallback implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorSwatchClickListener owner;

    ColorSwatchPickCallback(ColorSwatchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.activity.stickerView.setTexture(this.owner.activity.blurOutline(this.owner.activity.loadColorMask(color)));
    }
}
