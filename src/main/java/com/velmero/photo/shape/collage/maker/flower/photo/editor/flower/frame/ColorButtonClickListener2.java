package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

    /**
     * Each swatch view's id indexes CollageApplication.textureDrawables, so ids must lie within that array.
     */
    class ColorButtonClickListener2 implements View.OnClickListener {
        final ActStickerPath6 activity;

        ColorButtonClickListener2(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onClick(View view) {
            // One swatch opens a picker. All others decode their resource into a pattern.
            if (CollageApplication.textureDrawables[view.getId()] == R.drawable.image_text_4) {
                // This swatch opens a free color picker, starting at red
                new AmbilWarnaDialog(activity, -65536, true, new ColorPickCallback2(this)).show();
            } else {
                activity.stickerCanvas.setTexture(activity.createShadow(activity.applyDrawableMask(CollageApplication.textureDrawables[view.getId()])));
            }
        }
    }
