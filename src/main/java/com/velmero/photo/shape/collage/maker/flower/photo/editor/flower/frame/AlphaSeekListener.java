/*
 * Uses the seek bar position as the alpha of the text editor's background and keeps the red, green
 * and blue of the chosen background color.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath2 activity;

    AlphaSeekListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser){
         // Progress goes straight in as alpha, so any alpha already in textBackgroundColor is
         // dropped; e.g. progress 128 on pure red gives argb(128, 255, 0, 0).
         activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
