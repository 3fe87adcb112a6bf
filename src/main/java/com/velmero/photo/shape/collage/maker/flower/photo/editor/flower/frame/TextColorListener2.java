/*
 * Applies the picker's confirmed colour to textOptionsView's text; unlike the background listener
 * it stores no field, and cancel changes nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener{
	final ActStickerPath5 activity;

		TextColorListener2(ActStickerPath5 activity) {
			this.activity = activity;
		}
		
	    public void onOk(AmbilWarnaDialog dialog, int color)
	    {
	    	activity.textOptionsView.setTextColor(color); 
	    }

	    public void onCancel(AmbilWarnaDialog dialog)
	    {
	    }
}
