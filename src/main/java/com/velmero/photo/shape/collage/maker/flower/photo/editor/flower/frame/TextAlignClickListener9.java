/*
 * Handles clicks on the align button of ActStickerPath9's text panel. Each click marks this button
 * as the active tool and advances the activity's sampleSize field, which here acts as the
 * alignment step. That value drives both textEdit's gravity and the button's icon.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.Gravity;
import android.view.View;

/**
 * Moves the text alignment to the next step of centre, left, right; sampleSize holds the step.
 */
class TextAlignClickListener9 implements View.OnClickListener {
    final ActStickerPath9 activity;

    TextAlignClickListener9(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resets the other five tool buttons and highlights align with colors2, so only one tool
        // looks selected.
        activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.color.colors2);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Steps 1 to 2 (left), 2 to 3 (right), and 3 to 1 (centre). For example, from 2 one click
        // gives right and sets 3. Values outside 1 to 3 change only the highlight.
        if (activity.sampleSize == 1) {
            activity.sampleSize = 2;
            activity.textEdit.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (activity.sampleSize == 2) {
            activity.sampleSize = 3;
            activity.textEdit.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (activity.sampleSize == 3) {
            activity.sampleSize = 1;
            activity.textEdit.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
