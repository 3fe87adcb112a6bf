/*
 * Receives the file path of an image tapped in the grid.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

public interface PathSelectionListener {
    void onPathSelected(String str);
}
