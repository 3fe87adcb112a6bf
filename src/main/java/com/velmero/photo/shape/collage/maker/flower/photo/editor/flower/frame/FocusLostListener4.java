/*
 * Hides the soft keyboard when the watched view loses focus; gaining focus does nothing here.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class FocusLostListener4 implements View.OnFocusChangeListener {
   final ActStickerPath7 activity;

   FocusLostListener4(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onFocusChange(View v, boolean hasFocus) {
      if(!hasFocus) {
         this.activity.hideSoftKeyboard();
      }

   }
}
