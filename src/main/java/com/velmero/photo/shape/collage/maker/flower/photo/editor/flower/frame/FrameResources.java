/*
 * Holds fifteen fixed int values in a static array, built once when the class is first initialized
 * and read by index.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

public class FrameResources {
    // drawable resource ids of the photo frames
    public static final int[] frameDrawables;
    
    static {
        frameDrawables = new int[]{2130838349, 2130838356, 2130838357, 2130838358, 2130838359,
        		2130838360, 2130838361, 2130838362, 2130838363, 2130838350, 2130838351,
        		2130838352, 2130838353, 2130838354, 2130838355};
    }
}
