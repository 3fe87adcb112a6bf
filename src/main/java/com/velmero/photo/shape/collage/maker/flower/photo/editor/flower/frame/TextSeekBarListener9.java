/*
 * Feeds ActStickerPath9's seek bar into the background of textEdit. The progress value becomes the
 * alpha, and the red, green and blue come from textBackgroundColor.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the alpha of the text background colour.
 */
class TextSeekBarListener9 implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath9 activity;

    TextSeekBarListener9(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With textBackgroundColor 0xFF336699 and progress 128, the background becomes 0x80336699.
        // The alpha runs from 0 up to the bar's maximum.
        activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor),
                Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
