/*
 * Applies the seek bar position as the alpha of the text background and keeps the RGB of
 * activity.textBgColor.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Color;
import android.widget.SeekBar;

    class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
        final ActStickerPath6 activity;

        BackgroundAlphaListener(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        /**
         * Progress goes straight into Color.argb as the alpha, so it is expected to lie in 0 to
         * 255. textBgColor itself is left unchanged.
         */
        public void onProgressChanged(SeekBar seekBar2, int progress, boolean fromUser) {
            activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(activity.textBgColor), Color.green(activity.textBgColor), Color.blue(activity.textBgColor)));
        }

        public void onStartTrackingTouch(SeekBar seekBar2) {
        }

        public void onStopTrackingTouch(SeekBar seekBar2) {
        }
    }
