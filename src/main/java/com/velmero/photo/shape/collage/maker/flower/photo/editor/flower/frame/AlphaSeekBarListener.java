/*
 * Sets the alpha of the text editor's background from a seek bar, while keeping the RGB of
 * textBackgroundColor.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath1 activity;

    AlphaSeekBarListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int alpha, boolean fromUser) {
        // Progress is used directly as the alpha channel, so 0 is fully clear and 255 is opaque;
        // with red stored, progress 128 gives about half-opaque red. textBackgroundColor keeps its
        // own alpha.
        activity.textEditView.setBackgroundColor(Color.argb(alpha, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
