/*
 * Cycles the text editor's alignment on each tap of the align button and marks that button as the
 * selected tab.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class AlignToggleClickListener2 implements View.OnClickListener {
   final ActStickerPath7 activity;

   AlignToggleClickListener2(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.alignButton.setBackgroundResource(R.color.colors2);
      this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
      // textureSelectionMode holds the cycle 1, 2, 3, 1, and each tap moves one step, setting
      // Gravity LEFT (3), RIGHT (5) or CENTER (17) with the matching icon. For example, mode 1
      // becomes 2 and the text goes left. Any other value changes nothing here beyond the button
      // backgrounds.
      if(this.activity.textureSelectionMode == 1) {
         this.activity.textureSelectionMode = 2;
         this.activity.textEdit.setGravity(3);
         this.activity.alignButton.setImageResource(R.drawable.image_text_7);
      } else if(this.activity.textureSelectionMode == 2) {
         this.activity.textureSelectionMode = 3;
         this.activity.textEdit.setGravity(5);
         this.activity.alignButton.setImageResource(R.drawable.image_text_8);
      } else if(this.activity.textureSelectionMode == 3) {
         this.activity.textureSelectionMode = 1;
         this.activity.textEdit.setGravity(17);
         this.activity.alignButton.setImageResource(R.drawable.image_text_6);
      }

   }
}
