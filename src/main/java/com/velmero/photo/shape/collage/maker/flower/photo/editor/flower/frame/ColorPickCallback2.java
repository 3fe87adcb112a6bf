/*
 * Handles the color picked in the picker that ColorButtonClickListener2 opens. It tints the mask
 * with that color, adds the shadow and sets the result as the canvas texture.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

    class ColorPickCallback2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
        final ColorButtonClickListener2 owner;

        ColorPickCallback2(final ColorButtonClickListener2 owner) {
            this.owner = owner;
        }

        public void onCancel(AmbilWarnaDialog dialog) {
        }

        public void onOk(AmbilWarnaDialog dialog, int color) {
            // The activity is reached through the opening listener. Cancelling leaves the texture
            // as it was.
            owner.activity.stickerCanvas.setTexture(owner.activity.createShadow(owner.activity.tintMask(color)));
        }
    }
