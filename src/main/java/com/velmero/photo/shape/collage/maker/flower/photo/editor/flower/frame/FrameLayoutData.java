package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Style 2's frames and their slots: two stacked, top and bottom, in frame-image pixels (600 x 600).
 */
public class FrameLayoutData {

    /** The chooser's list: the style's placeholder frames. */
    public static final int[] frames = {R.drawable.frame_style2_1, R.drawable.frame_style2_2, R.drawable.frame_style2_3, R.drawable.frame_style2_4, R.drawable.frame_style2_5, R.drawable.frame_style2_6, R.drawable.frame_style2_7, R.drawable.frame_style2_8, R.drawable.frame_style2_9, R.drawable.frame_style2_10, R.drawable.frame_style2_11, R.drawable.frame_style2_12};

    /** The editor's frame row. */
    public static final int[] drawableIds = frames;

    private static final float[][] points = {{300, 160}, {300, 440}};

    private static final float[][][] paths = {
            {{30, 30}, {570, 30}, {570, 290}, {30, 290}, {30, 30}},
            {{30, 310}, {570, 310}, {570, 570}, {30, 570}, {30, 310}}};

    /** One anchor per slot: its centre. Every frame of the style shares the slots. */
    public float[][] getPoints(int frameId) {
        return points;
    }

    /** One outline per slot. */
    public static float[][][] getPaths(int frameId) {
        return paths;
    }
}
