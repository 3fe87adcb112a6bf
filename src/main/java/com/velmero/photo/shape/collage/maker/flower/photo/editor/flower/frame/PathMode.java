/*
 * Two modes for flipBitmap; saving a sticker passes Aaadis.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

public enum PathMode {
    Ubhais,
    Aaadis
}
