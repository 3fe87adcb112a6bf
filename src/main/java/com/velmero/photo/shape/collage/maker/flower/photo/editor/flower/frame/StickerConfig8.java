package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * The "type" list chooser 8 sends: style 8's frames.
 */
public class StickerConfig8 {

    public static final int[] drawableIds = FrameResources8.frames;
}
