package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import java.io.File;

/**
 * An album of the photo picker: a folder that holds images.
 */
public class ThumbnailItem {

    final String folderPath;

    ThumbnailItem(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getName() {
        return new File(folderPath).getName();
    }

    @Override
    public String toString() {
        return getName();
    }
}
