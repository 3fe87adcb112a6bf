/*
 * Two flip modes passed to ActStickerPath1.flipBitmap; SaveBitmapClickListener uses Aaadis.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

public enum FlipMode {
	Ubhais, Aaadis;
}
