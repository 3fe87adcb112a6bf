/*
 * Feeds ActStickerPath3's seek bar into the background of textEdit. The progress value becomes the
 * alpha, and the red, green and blue come from textBgColor.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the alpha of the text background colour.
 */
class TextSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath3 activity;

    TextSeekBarListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // With textBgColor 0xFF336699 and progress 128, the background becomes 0x80336699. The
        // alpha runs from 0 up to the bar's maximum.
        activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(activity.textBgColor),
                Color.green(activity.textBgColor), Color.blue(activity.textBgColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
