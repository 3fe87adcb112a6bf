package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Reached through owner.activity. The picked colour goes through applyBackgroundColor and
 * setTextFont before it reaches set2.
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
        this.owner.activity.stickerView.set2(this.owner.activity.setTextFont(this.owner.activity.applyBackgroundColor(color)));
    }
}
