package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class BackgroundColorListener2 implements i{

	final ActStickerPath5 activity;
	
	BackgroundColorListener2(ActStickerPath5 activity) {
		this.activity = activity;
	}
	
	/**
	 * The colour is kept on the activity as well as painted, so it is available after this
	 * callback.
	 */
	public void a(a dialog, int color)
	{
		activity.backgroundColor = color;
		activity.textEdit.setBackgroundColor(color);
	}

	public void a(a dialog)
	{
	}

}
