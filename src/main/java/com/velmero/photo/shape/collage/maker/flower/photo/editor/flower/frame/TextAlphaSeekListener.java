/*
 * Maps a seek bar's position to the opacity of ActStickerPath4's text background. The hue comes
 * from the activity's backgroundColor.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the alpha of the text background colour.
 */
class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath4 activity;

    TextAlphaSeekListener(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // Rebuilds the colour from the red, green and blue of backgroundColor, with the bar's
        // progress as alpha. For example, progress 128 with red gives argb(128, 255, 0, 0), a
        // half-transparent red.
        activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor),
                Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
