/*
 * Turns seek bar progress into the sticker canvas brush size, with a floor of 10.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.SeekBar;

class TextSizeSeekListener3 implements SeekBar.OnSeekBarChangeListener {
   final ActStickerPath7 activity;

   TextSizeSeekListener3(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Values under 10 are raised, so progress 4 gives size 10 while 25 stays 25. The result is
      // kept in textureSelection.
      if(progress < 10) {
         progress = 10;
      }

      this.activity.textureSelection = progress;
      this.activity.stickerCanvas.setBrushSize(this.activity.textureSelection);
   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
