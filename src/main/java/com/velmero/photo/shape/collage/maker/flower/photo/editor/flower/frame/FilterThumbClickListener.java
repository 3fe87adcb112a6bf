package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the texture of the tapped swatch (its view id indexes textureDrawables), or opens the
 * colour picker for the picker swatch.
 */
class FilterThumbClickListener implements View.OnClickListener {
    final ActStickerPath3 activity;

    FilterThumbClickListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int texture = CollageApplication.textureDrawables[v.getId()];
        if (texture == R.drawable.image_text_4) {
            new AmbilWarnaDialog(this.activity, 0xFFFF0000, true, new ColorPickCallback3(this.activity)).show();
            return;
        }
        this.activity.stickerView.setTexture(this.activity.blurShadow(this.activity.createMaskedBitmap(texture)));
        this.activity.stickerView.invalidate();
    }
}
