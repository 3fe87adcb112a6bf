/*
 * Handles the align button of the text dialog. It highlights that button and moves the editor's
 * text gravity and the button icon to the next state, with the activity's nextId as the shared
 * state. If nextId holds anything other than 1, 2 or 3, only the highlight changes.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class AlignToggleClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;

    AlignToggleClickListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onClick(View v) {
        // Every toolbar button except align gets the plain background, marking align as the active
        // tool.
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.color.colors2);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Cycles the text gravity: center -> left -> right -> center.
        if (activity.nextId == 1) {
            activity.nextId = 2;
            // 3 is Gravity.LEFT.
            activity.textEditor.setGravity(3);
            activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (activity.nextId == 2) {
            activity.nextId = 3;
            // 5 is Gravity.RIGHT.
            activity.textEditor.setGravity(5);
            activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (activity.nextId == 3) {
            activity.nextId = 1;
            // 17 is Gravity.CENTER, both horizontal and vertical centering.
            activity.textEditor.setGravity(17);
            activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
