package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Style 8's frames and their slots: three rows, in frame-image pixels (600 x 600).
 */
public class FrameResources8 {

    /** The chooser's list: the style's placeholder frames. */
    public static final int[] frames = {R.drawable.frame_style8_1, R.drawable.frame_style8_2, R.drawable.frame_style8_3, R.drawable.frame_style8_4, R.drawable.frame_style8_5, R.drawable.frame_style8_6, R.drawable.frame_style8_7, R.drawable.frame_style8_8, R.drawable.frame_style8_9, R.drawable.frame_style8_10, R.drawable.frame_style8_11, R.drawable.frame_style8_12};

    /** The editor's frame row. */
    public static final int[] drawableIds = frames;

    private static final float[][] points = {{300, 110}, {300, 300}, {300, 490}};

    private static final float[][][] paths = {
            {{30, 30}, {570, 30}, {570, 190}, {30, 190}, {30, 30}},
            {{30, 210}, {570, 210}, {570, 390}, {30, 390}, {30, 210}},
            {{30, 410}, {570, 410}, {570, 570}, {30, 570}, {30, 410}}};

    /** One anchor per slot: its centre. Every frame of the style shares the slots. */
    public float[][] getPoints(int frameId) {
        return points;
    }

    /** One outline per slot. */
    public static float[][][] getPaths(int frameId) {
        return paths;
    }
}
