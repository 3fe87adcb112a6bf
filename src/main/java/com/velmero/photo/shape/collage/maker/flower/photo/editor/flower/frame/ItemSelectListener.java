package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Interface for listening item selects
 */
public interface ItemSelectListener {

	/**
	 * called when an item is selected
	 * 
	 * @param item
	 *            : the item which currently selected
	 * @param handle
	 *            : the handle which currently selected
	 */
	public void onItemSelected(Object item, TouchInfo handle, int position);
}
