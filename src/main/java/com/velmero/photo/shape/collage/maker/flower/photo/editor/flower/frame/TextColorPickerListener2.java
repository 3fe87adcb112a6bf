/*
 * Applies a color picked in the color picker dialog to the text editor's text; cancelling keeps
 * the current color.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final ActStickerPath7 activity;

   TextColorPickerListener2(ActStickerPath7 activity) {
      this.activity = activity;
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      // Unlike backgroundColor, the color is not stored on the activity.
      this.activity.textEdit.setTextColor(color);
   }
}
