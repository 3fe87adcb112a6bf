/*
 * Maps the seek bar to stickerView's brush size, raising any progress under 10 to 10 and saving
 * the result in pendingIndex.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.SeekBar;

/**
 * Sets the brush size from the bar, at least 10; pendingIndex keeps it.
 */
class DrawSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath3 activity;

    DrawSizeSeekBarListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 4 gives 10, while progress 25 stays 25.
        this.activity.pendingIndex = Math.max(progress, 10);
        this.activity.stickerView.setBrushSize(this.activity.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
