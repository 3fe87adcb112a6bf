/*
 * Turns seek bar progress into the path view's brush size and also stores it as zoomLevel on the
 * activity.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ActStickerPath2 activity;

    TextSizeSeekListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // Values below 10 are raised to 10, so the brush size is never under 10; e.g. progress 4
        // sets 10 and progress 25 sets 25.
        if (progress < 10) {
            progress = 10;
        }
         activity.zoomLevel = progress;
         activity.stickPathView.setBrushSize( activity.zoomLevel);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
