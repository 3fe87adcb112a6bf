/*
 * Sets the text editor's text color to the color picked in the color dialog; cancelling leaves the
 * color unchanged.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath2 activity;

    TextColorListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        this.activity.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
