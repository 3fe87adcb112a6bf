/*
 * Marks the keyboard button as the active tool and toggles the soft keyboard. The toggle passes 2,
 * InputMethodManager.SHOW_FORCED, as the show flag and 1, HIDE_IMPLICIT_ONLY, as the hide flag.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;

    ShowKeyboardClickListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onClick(View v) {
        // colors2 marks the active button; the other five get the plain image_text_14 background.
        activity.keyboardButton.setBackgroundResource(R.color.colors2);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
