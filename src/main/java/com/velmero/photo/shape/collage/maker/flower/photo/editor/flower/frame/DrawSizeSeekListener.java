/*
 * Maps the seek bar to stickerCanvas's brush size, raising any progress under 10 to 10 and saving
 * the result in tempFlag.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.SeekBar;

/**
 * Sets the brush size from the bar, at least 10; tempFlag keeps it.
 */
class DrawSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath0 activity;

    DrawSizeSeekListener(ActStickerPath0 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 4 gives 10, while progress 25 stays 25.
        this.activity.tempFlag = Math.max(progress, 10);
        this.activity.stickerCanvas.setBrushSize(this.activity.tempFlag);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
