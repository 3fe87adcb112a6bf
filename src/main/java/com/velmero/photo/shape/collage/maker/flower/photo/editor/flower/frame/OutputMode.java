/*
 * Two output choices; ConfirmSaveClickListener passes Aaadis to flipBitmap.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

public enum OutputMode {
   Ubhais,
   Aaadis
}
