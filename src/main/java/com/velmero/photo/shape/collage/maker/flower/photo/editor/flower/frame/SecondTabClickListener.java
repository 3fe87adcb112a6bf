/*
 * Switches the text dialog to its color tab: it highlights that button, hides the keyboard and
 * shows only the plain color grid.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {
   final ActStickerPath7 activity;

   SecondTabClickListener(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.colorButton.setBackgroundResource(R.color.colors2);
      this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
      ActStickerPath7.hideKeyboard(this.activity, this.activity.textEdit);
      // The font grid, the second color grid and the color layout are hidden so that panels from
      // other tabs do not stay visible.
      this.activity.fontGrid.setVisibility(View.GONE);
      this.activity.colorGrid.setVisibility(View.VISIBLE);
      this.activity.secondColorGrid.setVisibility(View.GONE);
      this.activity.colorLayout.setVisibility(View.GONE);
      // A fresh ColorAdapter over StickerResources.colors is built on each tap and kept in
      // fontListAdapter before being set on colorGrid.
      this.activity.fontListAdapter = new ColorAdapter(this.activity, R.layout.d01127, StickerResources.colors, this.activity);
      this.activity.colorGrid.setAdapter(this.activity.fontListAdapter);
   }
}
