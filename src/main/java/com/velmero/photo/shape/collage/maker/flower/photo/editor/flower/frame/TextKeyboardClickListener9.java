/*
 * Switches ActStickerPath9's text dialog to the keyboard tab. kbButton gets colors2 and the other
 * five buttons get image_text_14, then the input method manager toggles the soft keyboard. Because
 * it toggles, a tap while the keyboard is up may hide it. SHOW_FORCED applies when the keyboard is
 * hidden, and HIDE_IMPLICIT_ONLY applies when it is shown. No view is passed to the call.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Brings the soft keyboard up for the text.
 */
class TextKeyboardClickListener9 implements View.OnClickListener {
    final ActStickerPath9 activity;

    TextKeyboardClickListener9(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.kbButton.setBackgroundResource(R.color.colors2);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
