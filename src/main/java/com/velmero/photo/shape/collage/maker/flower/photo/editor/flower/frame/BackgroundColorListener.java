/*
 * Applies the color picked in the color dialog as the text editor's background; cancelling changes
 * nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath2 activity;

    BackgroundColorListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // Stored so the alpha seek bar can rebuild this color with a new alpha.
        this.activity.textBackgroundColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
