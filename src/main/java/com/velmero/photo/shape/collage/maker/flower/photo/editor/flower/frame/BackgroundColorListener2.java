/*
 * Applies the colour confirmed in the picker dialog as the text view's background and also keeps
 * it in activity.backgroundColor; cancel changes nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener{

	final ActStickerPath5 activity;
	
	BackgroundColorListener2(ActStickerPath5 activity) {
		this.activity = activity;
	}
	
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		activity.backgroundColor = color;
		activity.textOptionsView.setBackgroundColor(color);
	}

	public void onCancel(AmbilWarnaDialog dialog)
	{
	}

}
