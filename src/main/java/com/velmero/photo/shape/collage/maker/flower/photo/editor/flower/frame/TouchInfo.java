package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Where a finger touched the canvas, in view pixels. The editors keep it to hit-test a slot after
 * the gallery returns.
 */
public class TouchInfo {

    private final float x;
    private final float y;

    public TouchInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
