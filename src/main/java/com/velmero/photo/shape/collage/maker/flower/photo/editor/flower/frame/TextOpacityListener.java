package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the alpha of the text background colour from the seek bar; the RGB comes from
 * activity.backgroundColor.
 */
class TextOpacityListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath5 activity;

    TextOpacityListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.textOptionsView.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor),
                Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
