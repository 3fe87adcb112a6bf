package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Hides the soft keyboard when the inline text field loses focus.
 */
class TextInputFocusListener4 implements View.OnFocusChangeListener {
    final ActStickerPath4 activity;

    TextInputFocusListener4(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideSoftKeyboard();
        }
    }
}
