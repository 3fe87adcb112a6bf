package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSwatchClickListener2 implements View.OnClickListener {
    final ActStickerPath5 activity;

    ColorSwatchClickListener2(final ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view id indexes CollageApplication.textureDrawables, so every swatch id must be a
        // valid index. The image_text_4 entry opens the dialog; any other entry builds a mask.
        if (CollageApplication.textureDrawables[view.getId()] == R.drawable.image_text_4) {
            final AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(activity, 0xffff0000, true, new ColorPickedListener(this));
            ambilWarnaDialog.show();
        } else {
            activity.stickerView.setTexture(activity.createShadowBitmap(activity.createMaskBitmap(CollageApplication.textureDrawables[view.getId()])));
        }
    }
}
