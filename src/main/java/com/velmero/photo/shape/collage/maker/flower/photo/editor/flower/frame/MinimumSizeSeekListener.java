/*
 * Maps a seek bar position to the brush size of stickerView. It stores the value in the activity's
 * colorIndex.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.SeekBar;

class MinimumSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath1 activity;

    MinimumSizeSeekListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ActStickerPath1 activityStickerPath1 = this.activity;
        // Values below 10 are raised to 10: progress 4 becomes 10, while progress 35 stays 35.
        if (progress < 10) {
            progress = 10;
        }
        // The clamped value is kept in colorIndex, and that field then feeds setBrushSize.
        activityStickerPath1.colorIndex = progress;
        this.activity.stickerView.setBrushSize(this.activity.colorIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
