/*
 * Marks the keyboard tab as selected and toggles the soft keyboard.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Listener for keyboard button
 */
class KeyboardToggleListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    KeyboardToggleListener(final ActStickerPath5 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The selected tab gets the colors2 colour and the five other buttons the image_text_14
        // drawable; the tab listeners below use the same scheme with a different button
        // highlighted.
        activity.kbButton.setBackgroundResource(R.color.colors2);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Because this toggles, a second tap hides a keyboard that the first tap opened.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
