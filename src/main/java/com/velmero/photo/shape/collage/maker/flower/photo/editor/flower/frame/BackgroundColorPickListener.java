package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Keeps the picked colour in textBackgroundColor so that AlphaSeekBarListener can later reuse its
 * RGB.
 */
class BackgroundColorPickListener implements yuku.ambilwarna.i {
    final ActStickerPath1 activity;

    BackgroundColorPickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        this.activity.textBackgroundColor = color;
        this.activity.textEditView.setBackgroundColor(color);
    }
}
