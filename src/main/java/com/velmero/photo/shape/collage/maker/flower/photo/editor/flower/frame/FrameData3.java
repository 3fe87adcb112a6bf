package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Style 9's frames and their slots: one on the left, three stacked on the right, in frame-image pixels (600 x 600).
 */
public class FrameData3 {

    /** The chooser's list: the frame ids FrameResources lists. */
    public static final int[] frames = FrameResources.frameDrawables;

    /** The editor's frame row. */
    public static final int[] drawableIds = frames;

    private static final float[][] points = {{160, 300}, {440, 110}, {440, 300}, {440, 490}};

    private static final float[][][] paths = {
            {{30, 30}, {290, 30}, {290, 570}, {30, 570}, {30, 30}},
            {{310, 30}, {570, 30}, {570, 190}, {310, 190}, {310, 30}},
            {{310, 210}, {570, 210}, {570, 390}, {310, 390}, {310, 210}},
            {{310, 410}, {570, 410}, {570, 570}, {310, 570}, {310, 410}}};

    /** One anchor per slot: its centre. Every frame of the style shares the slots. */
    public float[][] getPoints(int frameId) {
        return points;
    }

    /** One outline per slot. */
    public static float[][][] getPaths(int frameId) {
        return paths;
    }
}
