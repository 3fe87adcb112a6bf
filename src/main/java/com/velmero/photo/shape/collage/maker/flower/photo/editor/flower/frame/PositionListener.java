package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * class interface to determine object position
 */
public interface PositionListener {

	/**
	 * notifies when a position is changed with the new position
	 * 
	 * @param left
	 *            x position of left side
	 * @param top
	 *            y position of top side
	 */
	public void onPositionChanged(int left, int top);
}
