/*
 * Takes the AmbilWarnaDialog result for ActStickerPath0 and applies the chosen colour to
 * textEditor through setTextColor.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colours the text with the picked colour.
 */
class TextColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath0 activity;

    TextColorPickedListener(ActStickerPath0 activity) {
        this.activity = activity;
    }

    /**
     * Cancelling the dialog leaves the text colour as it was.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textEditor.setTextColor(color);
    }
}
