package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSwatchClickListener3 implements View.OnClickListener {
    final ActStickerPath7 activity;

    ColorSwatchClickListener3(ActStickerPath7 activity) {
        this.activity = activity;
    }

    /**
     * The clicked view's id is used as an index into CollageApplication.textureDrawables, so every id
     * must be a valid position in that array.
     */
    public void onClick(View view) {
        // this swatch opens a free color picker instead of applying a preset
        if(CollageApplication.textureDrawables[view.getId()] == R.drawable.image_text_4) {
            // The picker starts at -65536, which is 0xFFFF0000.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this.activity, -65536, true, new CustomColorPickedListener(this));
            dialog.show();
        } else {
            // A preset is masked from its drawable first, and blurShadow is applied to that
            // result.
            this.activity.stickerCanvas.setTexture(this.activity.blurShadow(this.activity.maskWithResource(CollageApplication.textureDrawables[view.getId()])));
        }

    }
}
