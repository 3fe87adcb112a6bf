package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * The "type" list chooser 2 sends: style 2's frames.
 */
public class StickerConfig2 {

    public static final int[] drawableIds = FrameLayoutData.frames;
}
