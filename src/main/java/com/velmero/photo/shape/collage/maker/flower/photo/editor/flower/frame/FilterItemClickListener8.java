package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the texture of the tapped swatch (its view id indexes textureDrawables), or opens the
 * colour picker for the picker swatch.
 */
class FilterItemClickListener8 implements View.OnClickListener {
    final ActStickerPath8 activity;

    FilterItemClickListener8(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int texture = CollageApplication.textureDrawables[view.getId()];
        if (texture == R.drawable.image_text_4) {
            new AmbilWarnaDialog(activity, -65536, true, new ImageColorPickedListener8(this)).show();
        } else {
            activity.stickerCanvas.setTexture(activity.createShadowBitmap(activity.applyDrawableMask(texture)));
        }
    }
}
