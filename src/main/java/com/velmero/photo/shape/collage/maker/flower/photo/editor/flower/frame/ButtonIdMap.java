package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Chooser 6's list: style 6's frames.
 */
public class ButtonIdMap {

    public static final int[] frames = FrameShapes.frames;
}
