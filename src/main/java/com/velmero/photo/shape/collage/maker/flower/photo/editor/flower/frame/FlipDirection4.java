/*
 * Two flip directions taken by ActStickerPath9.flipBitmap; FlipAndSaveClickListener passes Aaadis.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

public enum FlipDirection4 {
    Ubhais,
    Aaadis;

}
