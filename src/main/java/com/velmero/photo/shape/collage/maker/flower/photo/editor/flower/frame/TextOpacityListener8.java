package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the alpha of the text background colour.
 */
class TextOpacityListener8 implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath8 activity;

    TextOpacityListener8(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress becomes the alpha; the RGB comes from textBgColor.
        activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(activity.textBgColor),
                Color.green(activity.textBgColor), Color.blue(activity.textBgColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
