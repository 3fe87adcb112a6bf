/*
 * Handles the text background color picker: OK applies the picked color, and cancel changes
 * nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath9 activity;

    BackgroundColorPickerListener3(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // The color is stored on the activity field as well as set as textEdit's background.
        activity.textBackgroundColor = color;
        activity.textEdit.setBackgroundColor(color);
    }
}
