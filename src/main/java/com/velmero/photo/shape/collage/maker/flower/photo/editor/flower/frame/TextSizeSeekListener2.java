/*
 * Passes the seek bar position to the canvas brush size with a floor of 10, and stores the value
 * in activity.tempflag.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.SeekBar;

    /**
     * Sets the canvas brush size from the seek bar.
     */
    class TextSizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
        final ActStickerPath6 activity;

        TextSizeSeekListener2(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onProgressChanged(SeekBar seekBar2, int progress, boolean fromUser) {
            // Values below 10 are raised to 10: progress 4 gives a brush size of 10, while 25
            // stays 25.
            if (progress < 10) {
                progress = 10;
            }
            activity.tempflag = progress;
            activity.stickerCanvas.setBrushSize(activity.tempflag);
        }

        public void onStartTrackingTouch(SeekBar seekBar2) {
        }

        public void onStopTrackingTouch(SeekBar seekBar2) {
        }
    }
