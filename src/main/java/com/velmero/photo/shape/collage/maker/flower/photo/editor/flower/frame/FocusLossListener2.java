/*
 * Hides the text keyboard through the activity whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class FocusLossListener2 implements View.OnFocusChangeListener {
    final ActStickerPath9 activity;

    FocusLossListener2(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideTextKeyboard();
        }
    }
}
