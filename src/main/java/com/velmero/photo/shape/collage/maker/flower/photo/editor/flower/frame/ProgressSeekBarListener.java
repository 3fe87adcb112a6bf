/*
 * Maps seek bar progress to the sticker view's brush size, storing it in the activity field
 * backgroundColor first.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.SeekBar;

class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath9 activity;

    ProgressSeekBarListener(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is raised to 10, so progress 3 gives brush size 10, while 25 stays 25.
        if (progress < 10) {
            progress = 10;
        }
        activity.backgroundColor=progress;
        this.activity.stickerView.setBrushSize(activity.backgroundColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
