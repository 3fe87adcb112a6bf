/*
 * Switches the text options panel to the colour tab: highlights colorButton, hides the keyboard
 * and the other panels, and shows colorGrid filled with StickerResources.colors.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class TabOneClickListener2 implements View.OnClickListener {
	final ActStickerPath5 activity;
	
	TabOneClickListener2(ActStickerPath5 activity) {
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
		activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
		// Only colorButton gets colors2; the other five buttons are reset to image_text_14.
		activity.colorButton.setBackgroundResource(R.color.colors2);
		activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

		ActStickerPath5.hideKeyboard(activity,activity.textOptionsView);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.colorGrid2.setVisibility(View.GONE);
		activity.colorsLayout.setVisibility(View.GONE);
		// A new adapter is built on every tap, so the grid starts fresh each time the tab opens.
		activity.colorAdapter = new ColorAdapter(activity,R.layout.d01127, StickerResources.colors,activity);
		activity.colorGrid.setAdapter(activity.colorAdapter);
	}

}
