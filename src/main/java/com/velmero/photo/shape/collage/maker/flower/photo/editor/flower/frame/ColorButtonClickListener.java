package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorButtonClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;

    ColorButtonClickListener(ActStickerPath2 path) {
        activity = path;
    }

    /**
     * v.getId() indexes CollageApplication.textureDrawables directly, so each button id must be a
     * valid index there.
     */
    @Override
    public void onClick(View v) {
        // The picker icon opens a color dialog; any other icon is applied directly.
        if (CollageApplication.textureDrawables[v.getId()] == R.drawable.image_text_4) {
            // -65536 is 0xFFFF0000, opaque red, used as the picker's starting color.
            new AmbilWarnaDialog(this.activity, -65536, true, new ColorPickCallback(this)).show();
            return;
        }
        this.activity.stickPathView.setTexture(this.activity.blurShadow(this.activity.createMaskedBitmap(CollageApplication.textureDrawables[v.getId()])));
    }
}
