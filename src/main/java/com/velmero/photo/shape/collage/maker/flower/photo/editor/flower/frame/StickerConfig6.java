package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * The "type" list chooser 6 sends: style 6's frames.
 */
public class StickerConfig6 {

    public static final int[] drawableIds = FrameShapes.frames;
}
