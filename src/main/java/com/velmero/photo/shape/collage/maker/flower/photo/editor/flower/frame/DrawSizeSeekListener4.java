/*
 * Maps the seek bar to stickerPathView's brush size, raising any progress under 10 to 10 and
 * saving the result in unusedCounter.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.SeekBar;

/**
 * Sets the brush size from the bar, at least 10; unusedCounter keeps it.
 */
class DrawSizeSeekListener4 implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath4 activity;

    DrawSizeSeekListener4(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 4 gives 10, while progress 25 stays 25.
        this.activity.unusedCounter = Math.max(progress, 10);
        this.activity.stickerPathView.setBrushSize(this.activity.unusedCounter);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
