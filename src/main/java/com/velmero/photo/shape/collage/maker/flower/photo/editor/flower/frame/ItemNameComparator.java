/*
 * Orders thumbnail items by name, ignoring letter case.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import java.util.Comparator;

class ItemNameComparator implements Comparator {

    final PhotoGridView owner;

    ItemNameComparator(PhotoGridView photoGridView) {
        owner = photoGridView;
    }

    public int compareItems(ThumbnailItem thumbnailitem, ThumbnailItem thumbnailitem1) {
        // For example, "apple" sorts before "Banana" because case is folded.
        return thumbnailitem.getName().compareToIgnoreCase(thumbnailitem1.getName());
    }

    @Override
    public int compare(Object first, Object second) {
        // Raw comparator: any element that is not a ThumbnailItem fails the cast, and a null name
        // throws.
        return compareItems((ThumbnailItem) first, (ThumbnailItem) second);
    }

}
