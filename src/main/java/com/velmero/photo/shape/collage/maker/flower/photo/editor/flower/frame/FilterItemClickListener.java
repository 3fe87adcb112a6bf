package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the texture of the tapped swatch (its view id indexes textureDrawables), or opens the
 * colour picker for the picker swatch.
 */
class FilterItemClickListener implements View.OnClickListener {
    final ActStickerPath4 activity;

    FilterItemClickListener(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int texture = CollageApplication.textureDrawables[v.getId()];
        if (texture == R.drawable.image_text_4) {
            new AmbilWarnaDialog(this.activity, -65536, true, new ColorPickCallback4(this.activity)).show();
            return;
        }
        this.activity.stickerPathView.setTexture(this.activity.blurBitmap(this.activity.getMaskedDrawable(texture)));
        this.activity.stickerPathView.invalidate();
    }
}
