/*
 * Rebuilds the text field's background from the stored background colour, using the bar's progress
 * as the alpha.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the alpha of the text background colour.
 */
class AlphaSeekListener0 implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath0 activity;

    AlphaSeekListener0(ActStickerPath0 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // Only the red, green and blue of textBackgroundColor are used, and the field itself is
        // not changed, so progress 128 on 0xFFFF0000 gives 0x80FF0000 every time.
        activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor),
                Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
