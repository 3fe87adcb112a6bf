package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * The "type" list chooser 7 sends: style 7's frames.
 */
public class StickerConfig7 {

    public static final int[] drawableIds = FrameResources7.frames;
}
