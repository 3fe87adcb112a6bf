/*
 * Applies a color chosen in the color picker dialog as the text editor's background; cancelling
 * leaves it as it was.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final ActStickerPath7 activity;

   BackgroundColorPickerListener2(ActStickerPath7 activity) {
      this.activity = activity;
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      // Stored so AlphaSeekListener2 can reuse its red, green and blue when the alpha changes.
      this.activity.backgroundColor = color;
      this.activity.textEdit.setBackgroundColor(color);
   }
}
