/*
 * Sets stickerView's brush size from the seek bar position.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.SeekBar;

class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final ActStickerPath5 activity;
	
	SizeSeekBarListener(ActStickerPath5 activity) {
		this.activity = activity;
	}
	
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// For example, progress 4 gives size 10 and progress 25 gives 25; the clamped value is
		// also kept in activity.textColorIndex.
		if(progress<10){
			progress = 10;
		}
		activity.textColorIndex = progress;
		activity.stickerView.setBrushSize(activity.textColorIndex);
	}

}
