/*
 * Selects the keyboard tab of the text tools. It highlights keyboardButton, resets the other five
 * tab buttons and then toggles the soft keyboard.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    KeyboardToggleClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // Unlike the other tab listeners, this one leaves the visibility of fontGrid, colorGrid,
        // themeGrid and colorsRow unchanged, and it toggles the keyboard instead of hiding it.
        activity.keyboardButton.setBackgroundResource(R.color.colors2);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
