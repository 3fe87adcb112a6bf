/*
 * Switches the text options panel to the font tab: highlights typefaceButton, hides the keyboard
 * through textOptionsView, and shows fontGrid while the colour grids and colorsLayout are hidden.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class TabTwoClickListener2 implements View.OnClickListener {

	final ActStickerPath5 activity;
	
	TabTwoClickListener2(ActStickerPath5 activity) {
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
		// Only typefaceButton gets colors2; kbButton, colorButton, texturesButton, alignButton and
		// doneButton go back to image_text_14.
		activity.typefaceButton.setBackgroundResource(R.color.colors2);
		activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

		// Hiding the keyboard here closes any keyboard opened from the keyboard tab before the
		// grid appears.
		ActStickerPath5.hideKeyboard(activity,activity.textOptionsView);
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.colorGrid2.setVisibility(View.GONE);
		activity.colorsLayout.setVisibility(View.GONE);
		// Rebuilt from activity.fonts on each tap, so changes to that list appear the next
		// time the tab opens.
		activity.fontAdapter = new FontAdapter(activity,R.layout.d01726, activity.fonts,activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}

}
