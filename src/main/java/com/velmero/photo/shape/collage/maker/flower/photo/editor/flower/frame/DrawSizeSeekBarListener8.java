package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.SeekBar;

/**
 * Sets the brush size from the bar, at least 10; tempFlag keeps it.
 */
class DrawSizeSeekBarListener8 implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath8 activity;

    DrawSizeSeekBarListener8(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is raised to 10.
        if (progress < 10) {
            progress = 10;
        }
        this.activity.tempFlag = progress;
        this.activity.stickerCanvas.setBrushSize(this.activity.tempFlag);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
