package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Picks made in an editor's panels: the frame row, the font, sticker and colour grids.
 */
public interface OnItemActionListener {

    /** A frame of the frame row, by its drawable id. */
    void onItemSelected(int frameId);

    /** A font; its toString() is the asset path. */
    void onFontSelected(Object font);

    /** A sticker, by its drawable id. */
    void onStickerSelected(int drawableId);

    void onTextColorSelected(int color);

    void onTextBackgroundSelected(int color);
}
