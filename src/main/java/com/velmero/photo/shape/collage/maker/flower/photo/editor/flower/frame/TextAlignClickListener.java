/*
 * Marks alignButton as the selected text tab and moves the editor's alignment one step on each
 * click. The cycle state is kept in the activity's nextLayerId, and alignButton's icon changes to
 * match.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class TextAlignClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    TextAlignClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.color.colors2);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Cycles the text gravity: center -> left -> right -> center
        if (activity.nextLayerId == 1) {
            activity.nextLayerId = 2;
            activity.textEditView.setGravity(3);
            activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (activity.nextLayerId == 2) {
            activity.nextLayerId = 3;
            activity.textEditView.setGravity(5);
            activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (activity.nextLayerId == 3) {
            activity.nextLayerId = 1;
            activity.textEditView.setGravity(17);
            activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
