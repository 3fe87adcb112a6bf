/*
 * Picker callback opened by ImageOptionClickListener: OK turns the chosen color into a bitmap,
 * passes it through blurAlphaShadow and sets the result as the sticker view's texture; cancel does
 * nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImageColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ImageOptionClickListener parent;

    ImageColorPickedListener(ImageOptionClickListener imageOptionClickListener) {
        this.parent = imageOptionClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        this.parent.activity.stickerView.setTexture(this.parent.activity.blurAlphaShadow(this.parent.activity.createColorBitmap(color)));
    }
}
