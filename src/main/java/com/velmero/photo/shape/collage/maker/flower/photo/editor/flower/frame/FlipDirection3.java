/*
 * Declares two constants, Ubhais and Aaadis, with no fields or methods.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

public enum FlipDirection3 {
    Ubhais,
    Aaadis
}
