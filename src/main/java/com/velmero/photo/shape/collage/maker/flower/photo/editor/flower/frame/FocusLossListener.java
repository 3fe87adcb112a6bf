/*
 * Calls the activity's hideSoftInput each time the watched view loses focus. Gaining focus does
 * nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class FocusLossListener implements View.OnFocusChangeListener {
    final ActStickerPath1 activity;

    FocusLossListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideSoftInput();
        }
    }
}
