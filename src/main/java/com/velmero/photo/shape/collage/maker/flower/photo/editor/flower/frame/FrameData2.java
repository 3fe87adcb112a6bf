package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Style 0's frames and their slots: two side by side, in frame-image pixels (600 x 600).
 */
public class FrameData2 {

    /** The chooser's list: the frame ids StickerDrawableIds lists. */
    public static final int[] frames = StickerDrawableIds.drawableIds;

    /** The editor's frame row. */
    public static final int[] drawableIds = frames;

    private static final float[][] points = {{160, 300}, {440, 300}};

    private static final float[][][] paths = {
            {{30, 30}, {290, 30}, {290, 570}, {30, 570}, {30, 30}},
            {{310, 30}, {570, 30}, {570, 570}, {310, 570}, {310, 30}}};

    /** One anchor per slot: its centre. Every frame of the style shares the slots. */
    public float[][] getPoints(int frameId) {
        return points;
    }

    /** One outline per slot. */
    public static float[][][] getPaths(int frameId) {
        return paths;
    }
}
