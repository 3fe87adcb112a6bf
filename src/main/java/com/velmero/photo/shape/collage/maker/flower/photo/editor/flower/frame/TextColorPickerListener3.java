/*
 * Text color picker callback: OK sets the picked color on textEdit's text only, without storing it
 * in a field; cancel leaves the text unchanged.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath9 activity;

    TextColorPickerListener3(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        activity.textEdit.setTextColor(color);
    }
}
