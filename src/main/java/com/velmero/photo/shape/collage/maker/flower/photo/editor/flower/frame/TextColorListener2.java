package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class TextColorListener2 implements i{
	final ActStickerPath5 activity;

		TextColorListener2(ActStickerPath5 activity) {
			this.activity = activity;
		}
		
	    /**
	     * Only the text colour changes; the other callback does nothing.
	     */
	    public void a(a dialog, int color)
	    {
	    	activity.textEdit.setTextColor(color); 
	    }

	    public void a(a dialog)
	    {
	    }
}
