/*
 * Cycles the text editor's alignment on each tap of the align button. The tap also highlights that
 * button and resets the other five toolbar buttons to the plain background. The current step is
 * kept in activity.alignMode, which the activity owns.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

    class AlignCycleClickListener implements View.OnClickListener {
        final ActStickerPath6 activity;

        AlignCycleClickListener(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
            activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.backgroundColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.color.colors2);
            activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
            // Moves centered (1) to left (2), left to right (3), and right back to centered.
            // Gravity values 3, 5 and 17 are Gravity.LEFT, RIGHT and CENTER. Any other alignMode
            // changes only the button highlight.
            if (activity.alignMode == 1) {
                activity.alignMode = 2;
                activity.textEdit.setGravity(3);
                activity.alignButton.setImageResource(R.drawable.image_text_7);
            } else if (activity.alignMode == 2) {
                activity.alignMode = 3;
                activity.textEdit.setGravity(5);
                activity.alignButton.setImageResource(R.drawable.image_text_8);
            } else if (activity.alignMode == 3) {
                activity.alignMode = 1;
                activity.textEdit.setGravity(17);
                activity.alignButton.setImageResource(R.drawable.image_text_6);
            }
        }
    }
