/*
 * Fixed table of twenty int values that StyleChooser4ItemClick sends as the "type" extra when it
 * opens ActStickerPath4.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

public class FrameDrawableIds {
    public static final int[] drawableIds = new int[]{2130838256, 2130838267, 2130838269, 2130838270, 2130838271, 2130838272, 2130838273, 2130838274, 2130838275, 2130838257, 2130838258, 2130838259, 2130838260, 2130838261, 2130838262, 2130838263, 2130838264, 2130838265, 2130838266, 2130838268};
}
