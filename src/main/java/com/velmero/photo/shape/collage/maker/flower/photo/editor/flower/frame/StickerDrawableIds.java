/*
 * Fixed table of twenty-five int values, shared through a public static array.
 * StyleChooser0ItemClick sends it as the "type" extra to ActStickerPath0.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

public class StickerDrawableIds {
    public static final int[] drawableIds = new int[]{2130837874, 2130837885, 2130837892, 2130837893, 2130837894, 2130837895, 2130837896, 2130837897, 2130837898, 2130837875, 2130837876, 2130837877, 2130837878, 2130837879, 2130837880, 2130837881, 2130837882, 2130837883, 2130837884, 2130837886, 2130837887, 2130837888, 2130837889, 2130837890, 2130837891};
}
