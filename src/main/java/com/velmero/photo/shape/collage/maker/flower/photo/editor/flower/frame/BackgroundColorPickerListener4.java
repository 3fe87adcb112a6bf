/*
 * Applies the colour confirmed in the picker as the text field's background and records it in
 * backgroundColor; a cancel does nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Gives the text the picked background colour, kept for the alpha bar.
 */
class BackgroundColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath4 activity;

    BackgroundColorPickerListener4(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The stored value and the painted background are set together so they agree after every
        // confirmed pick.
        this.activity.backgroundColor = color;
        this.activity.textEdit.setBackgroundColor(color);
    }
}
