/*
 * Callback given a selected item, its touch details and its list index.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

public interface ItemActionCallback {
    void onItemSelected(Object item, TouchInfo touchInfo, int index);
}
