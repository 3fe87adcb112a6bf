package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Chooser 5's list: style 5's frames.
 */
public class ButtonIdMap2 {

    public static final int[] frames = FrameData.frames;
}
