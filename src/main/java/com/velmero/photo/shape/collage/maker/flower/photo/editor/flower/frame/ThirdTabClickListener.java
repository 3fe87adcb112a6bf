/*
 * Switches the text dialog to its typeface tab: it highlights that button, hides the keyboard and
 * shows only the font grid.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class ThirdTabClickListener implements View.OnClickListener {
   final ActStickerPath7 activity;

   ThirdTabClickListener(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.typefaceButton.setBackgroundResource(R.color.colors2);
      this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
      ActStickerPath7.hideKeyboard(this.activity, this.activity.textEdit);
      this.activity.fontGrid.setVisibility(View.VISIBLE);
      // The color grids and the color layout are hidden so the previous tab's panel does not stay
      // on screen.
      this.activity.colorGrid.setVisibility(View.GONE);
      this.activity.secondColorGrid.setVisibility(View.GONE);
      this.activity.colorLayout.setVisibility(View.GONE);
      // A new FontAdapter over the activity's fontPaths is built on each tap and stored before it
      // is attached to fontGrid.
      this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.d01726, this.activity.fontPaths, this.activity);
      this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
   }
}
