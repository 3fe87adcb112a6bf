/*
 * Applies the colour confirmed in the picker as the text field's background and stores it in
 * textBackgroundColor; a cancel leaves both unchanged.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Gives the text the picked background colour, kept for the alpha bar.
 */
class BackgroundColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath0 activity;

    BackgroundColorPickedListener(ActStickerPath0 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored before painting so the activity's copy matches what the field shows after every
        // confirmed pick.
        this.activity.textBackgroundColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }
}
