package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * The "type" list chooser 1 sends: style 1's frames.
 */
public class StickerResources1 {

    public static final int[] drawableIds = CollageApplication.shapeDrawables;
}
