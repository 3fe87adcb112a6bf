/*
 * Marks the keyboard tab as selected and toggles the soft keyboard for the text editor.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener2 implements View.OnClickListener {
   final ActStickerPath7 activity;

   KeyboardToggleListener2(ActStickerPath7 activity) {
      this.activity = activity;
   }

   /**
    * The toggle passes SHOW_FORCED (2) as show flags and HIDE_IMPLICIT_ONLY (1) as hide flags.
    * Unlike the other tabs, this one does not change which panel is visible.
    */
   public void onClick(View view) {
      this.activity.kbButton.setBackgroundResource(R.color.colors2);
      this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
      ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
   }
}
