/*
 * Applies the swatch the user clicks to stickerView as its texture. The clicked view's id is the
 * index into CollageApplication.textureDrawables.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class ColorSwatchClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    ColorSwatchClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // The picker swatch opens a color dialog instead of applying a texture
        if (CollageApplication.textureDrawables[v.getId()] == R.drawable.image_text_4) {
            // The dialog opens with -65536 as its starting colour. ColorSwatchPickCallback handles
            // the result.
            new yuku.ambilwarna.AmbilWarnaDialog(this.activity, -65536, true, new ColorSwatchPickCallback(this)).show();
            return;
        }
        // Any other swatch is loaded as a mask drawable, passed through blurOutline and set as the
        // texture. The view id must be a valid array index, or the lookup throws.
        activity.stickerView.setTexture(this.activity.blurOutline(this.activity.loadMaskDrawable(CollageApplication.textureDrawables[v.getId()])));
    }
}
