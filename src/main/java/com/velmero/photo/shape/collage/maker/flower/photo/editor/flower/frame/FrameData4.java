package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Style 4's frames and their slots: four in a two by two grid, in frame-image pixels (600 x 600).
 */
public class FrameData4 {

    /** The chooser's list: the frame ids FrameDrawableIds lists. */
    public static final int[] frames = FrameDrawableIds.drawableIds;

    /** The editor's frame row. */
    public static final int[] drawableIds = frames;

    private static final float[][] points = {{160, 160}, {440, 160}, {160, 440}, {440, 440}};

    private static final float[][][] paths = {
            {{30, 30}, {290, 30}, {290, 290}, {30, 290}, {30, 30}},
            {{310, 30}, {570, 30}, {570, 290}, {310, 290}, {310, 30}},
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
