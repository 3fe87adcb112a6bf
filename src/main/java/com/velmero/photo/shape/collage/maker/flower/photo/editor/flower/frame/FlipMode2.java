/*
 * The flip options that ActStickerPath6.flipBitmap takes.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

    public enum FlipMode2 {
        Ubhais,
        Aaadis
    }
