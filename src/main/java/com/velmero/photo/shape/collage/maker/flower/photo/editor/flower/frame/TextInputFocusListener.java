package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Hides the soft keyboard when the inline text field loses focus.
 */
class TextInputFocusListener implements View.OnFocusChangeListener {
    final ActStickerPath3 activity;

    TextInputFocusListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideSoftKeyboard();
        }
    }
}
