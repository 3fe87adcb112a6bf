/*
 * On OK in the colour dialog, it applies the chosen colour to the editor's text. Cancel keeps the
 * old colour, and the colour is not stored anywhere else.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath1 activity;

    TextColorPickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textEditView.setTextColor(color);
    }
}
