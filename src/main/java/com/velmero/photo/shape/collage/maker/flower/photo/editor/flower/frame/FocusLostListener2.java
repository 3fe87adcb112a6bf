/*
 * Attached as a focus listener; gaining focus does nothing, and every loss of focus calls the
 * activity's hideSoftKeyboard.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Hides the soft keyboard when focus is lost
 */
class FocusLostListener2 implements View.OnFocusChangeListener {
    final ActStickerPath5 activity;

    FocusLostListener2(final ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus)
            activity.hideSoftKeyboard();
    }
}
