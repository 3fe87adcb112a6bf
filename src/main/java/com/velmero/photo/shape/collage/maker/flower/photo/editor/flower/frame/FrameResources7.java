package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Style 7's frames and their slots: three columns, in frame-image pixels (600 x 600).
 */
public class FrameResources7 {

    /** The chooser's list: the style's placeholder frames. */
    public static final int[] frames = {R.drawable.frame_style7_1, R.drawable.frame_style7_2, R.drawable.frame_style7_3, R.drawable.frame_style7_4, R.drawable.frame_style7_5, R.drawable.frame_style7_6, R.drawable.frame_style7_7, R.drawable.frame_style7_8, R.drawable.frame_style7_9, R.drawable.frame_style7_10, R.drawable.frame_style7_11, R.drawable.frame_style7_12};

    /** The editor's frame row. */
    public static final int[] drawableIds = frames;

    private static final float[][] points = {{110, 300}, {300, 300}, {490, 300}};

    private static final float[][][] paths = {
            {{30, 30}, {190, 30}, {190, 570}, {30, 570}, {30, 30}},
            {{210, 30}, {390, 30}, {390, 570}, {210, 570}, {210, 30}},
            {{410, 30}, {570, 30}, {570, 570}, {410, 570}, {410, 30}}};

    /** One anchor per slot: its centre. Every frame of the style shares the slots. */
    public float[][] getPoints(int frameId) {
        return points;
    }

    /** One outline per slot. */
    public static float[][][] getPaths(int frameId) {
        return paths;
    }
}
