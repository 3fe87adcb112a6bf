/*
 * Callback that receives a width and a height whenever a size change is reported.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

public interface IntPairCallback {
    void onSizeChanged(int width, int height);
}
