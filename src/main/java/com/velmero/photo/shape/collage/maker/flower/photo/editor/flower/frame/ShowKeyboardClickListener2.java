/*
 * Highlights the keyboard button, resets the other five toolbar buttons and toggles the soft
 * keyboard.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

    class ShowKeyboardClickListener2 implements View.OnClickListener {
        final ActStickerPath6 activity;

        ShowKeyboardClickListener2(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        /**
         * toggleSoftInput(2, 1) passes SHOW_FORCED and HIDE_IMPLICIT_ONLY. A tap therefore shows
         * the keyboard when it is hidden and hides it when it is shown.
         */
        public void onClick(View v) {
            activity.kbButton.setBackgroundResource(R.color.colors2);
            activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.backgroundColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
        }
    }
