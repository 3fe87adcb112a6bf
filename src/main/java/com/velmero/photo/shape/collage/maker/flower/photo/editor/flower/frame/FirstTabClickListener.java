/*
 * Switches the text dialog to its textures tab: it highlights that button, hides the keyboard and
 * shows the second color grid with its layout.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
   final ActStickerPath7 activity;

   FirstTabClickListener(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      // Each tab listener here sets the same six backgrounds and gives colors2 only to its own
      // button, so exactly one tab looks selected.
      this.activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.texturesButton.setBackgroundResource(R.color.colors2);
      this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
      ActStickerPath7.hideKeyboard(this.activity, this.activity.textEdit);
      // The font grid and the plain color grid are hidden so only one panel shows at a time.
      this.activity.fontGrid.setVisibility(View.GONE);
      this.activity.colorGrid.setVisibility(View.GONE);
      this.activity.secondColorGrid.setVisibility(View.VISIBLE);
      this.activity.colorLayout.setVisibility(View.VISIBLE);
      // A new adapter over StickerResources.colors is built on every tap.
      this.activity.colorAdapter = new ColorAdapter2(this.activity, R.layout.d01127, StickerResources.colors, this.activity);
      this.activity.secondColorGrid.setAdapter(this.activity.colorAdapter);
   }
}
