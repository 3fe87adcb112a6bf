/*
 * Hides the soft keyboard when the watched view loses focus; gaining focus does nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
    final ActStickerPath2 activity;

    FocusLostListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideSoftKeyboard();
        }
    }
}
