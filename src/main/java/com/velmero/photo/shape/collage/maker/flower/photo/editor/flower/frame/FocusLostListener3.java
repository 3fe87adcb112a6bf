/*
 * Hides the text keyboard through the activity whenever the watched view loses focus. Gaining
 * focus does nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

    class FocusLostListener3 implements View.OnFocusChangeListener {
        final ActStickerPath6 activity;

        FocusLostListener3(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                activity.hideTextKeyboard();
            }
        }
    }
