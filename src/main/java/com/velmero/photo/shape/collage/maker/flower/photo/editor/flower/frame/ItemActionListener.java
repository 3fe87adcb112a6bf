package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Interface for the listening actions changes on items
 *
 */
public interface ItemActionListener {

	/**
	 * when a item currently do an action
	 * 
	 * @param item
	 *            object
	 * @param handle
	 *            : selected handle
	 */
	public void onItemAction(Object item, TouchInfo handle, int position);
}
