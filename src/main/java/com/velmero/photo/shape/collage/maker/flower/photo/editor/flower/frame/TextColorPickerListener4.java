/*
 * Takes the AmbilWarnaDialog result for ActStickerPath4 and applies the chosen colour to textEdit
 * through setTextColor.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colours the text with the picked colour.
 */
class TextColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath4 activity;

    TextColorPickerListener4(ActStickerPath4 activity) {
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
        this.activity.textEdit.setTextColor(color);
    }
}
