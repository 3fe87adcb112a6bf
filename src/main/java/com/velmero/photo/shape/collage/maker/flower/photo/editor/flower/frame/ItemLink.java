package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Ties a photo to the frame slot it fills (0-based), so a replaced photo keeps the slot filled.
 */
public class ItemLink {

    final int slot;

    ItemLink(int slot) {
        this.slot = slot;
    }
}
