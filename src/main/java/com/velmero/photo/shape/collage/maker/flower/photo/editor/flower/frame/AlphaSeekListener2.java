/*
 * Lets a seek bar set the transparency of the text editor's background while keeping its stored
 * color.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener2 implements SeekBar.OnSeekBarChangeListener {
   final ActStickerPath7 activity;

   AlphaSeekListener2(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // progress becomes the alpha and the red, green and blue come from backgroundColor; for
      // example, progress 128 on a red background gives half-transparent red.
      this.activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
