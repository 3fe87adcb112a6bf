/*
 * On OK in the colour dialog, it stores the chosen background colour and paints the text editor
 * with it. Cancel does nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath1 activity;

    BackgroundColorPickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // This colour is stored so that AlphaSeekBarListener can later reapply its RGB with a new
        // alpha.
        this.activity.textBackgroundColor = color;
        this.activity.textEditView.setBackgroundColor(color);
    }
}
