package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Gives the text the picked background colour, kept in textBgColor for the alpha bar.
 */
class TextBackgroundPickerListener8 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath8 activity;

    TextBackgroundPickerListener8(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textBgColor = color;
        this.activity.textEdit.setBackgroundColor(color);
    }
}
