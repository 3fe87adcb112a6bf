package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Hides the soft keyboard when the inline text field loses focus.
 */
class TextInputFocusListener8 implements View.OnFocusChangeListener {
    final ActStickerPath8 activity;

    TextInputFocusListener8(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideTextKeyboard();
        }
    }
}
