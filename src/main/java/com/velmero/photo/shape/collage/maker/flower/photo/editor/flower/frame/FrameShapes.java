package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Style 6's frames and their slots: one across the top, two below, in frame-image pixels (600 x 600).
 */
public class FrameShapes {

    /** The chooser's list: the style's placeholder frames. */
    public static final int[] frames = {R.drawable.frame_style6_1, R.drawable.frame_style6_2, R.drawable.frame_style6_3, R.drawable.frame_style6_4, R.drawable.frame_style6_5, R.drawable.frame_style6_6, R.drawable.frame_style6_7, R.drawable.frame_style6_8, R.drawable.frame_style6_9, R.drawable.frame_style6_10, R.drawable.frame_style6_11, R.drawable.frame_style6_12};

    /** The editor's frame row. */
    public static final int[] drawableIds = frames;

    private static final float[][] points = {{300, 160}, {160, 440}, {440, 440}};

    private static final float[][][] paths = {
            {{30, 30}, {570, 30}, {570, 290}, {30, 290}, {30, 30}},
            {{30, 310}, {290, 310}, {290, 570}, {30, 570}, {30, 310}},
            {{310, 310}, {570, 310}, {570, 570}, {310, 570}, {310, 310}}};

    /** One anchor per slot: its centre. Every frame of the style shares the slots. */
    public float[][] getPoints(int frameId) {
        return points;
    }

    /** One outline per slot. */
    public static float[][][] getPaths(int frameId) {
        return paths;
    }
}
