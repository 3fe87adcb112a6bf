package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;

/**
 * The text background grid: a tap sets that background (#f2f1f0 opens the colour picker, #123123
 * clears it).
 */
public class ColorAdapter2 extends ColorAdapter {

    public ColorAdapter2(Context context, int layoutId, int[] items, OnItemActionListener listener) {
        super(context, layoutId, items, listener);
    }

    @Override
    void pick(int color) {
        listener.onTextBackgroundSelected(color);
    }
}
