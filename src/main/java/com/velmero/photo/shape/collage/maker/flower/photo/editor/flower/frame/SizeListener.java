package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Listener that receives the size of an object
 */
public interface SizeListener {

	/**
	 * notifies the width and height of the object
	 * 
	 * @param width
	 *            new width
	 * @param height
	 *            new height
	 */
	public void onSizeChanged(int width, int height);
}
