package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * The "type" list chooser 3 sends: style 3's frames.
 */
public class StickerConfig3 {

    public static final int[] drawableIds = FrameData.frames;
}
