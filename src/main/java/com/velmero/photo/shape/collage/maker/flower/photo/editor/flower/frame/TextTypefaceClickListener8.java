/*
 * Opens the font grid in ActStickerPath8's text panel. The typeface button gets the colors2 colour
 * and the other five get image_text_14. The keyboard for textEdit is closed, colorGrid,
 * colors2Grid and colorsContainer are set GONE, and fontGrid is made visible.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the fonts.
 */
class TextTypefaceClickListener8 implements View.OnClickListener {
    final ActStickerPath8 activity;

    TextTypefaceClickListener8(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.color.colors2);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath8.hideKeyboard(activity, activity.textEdit);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colors2Grid.setVisibility(View.GONE);
        activity.colorsContainer.setVisibility(View.GONE);
        // Each tap builds a FontAdapter over fontFilePaths with the d01726 layout and stores it in
        // fontAdapterView before it is set on fontGrid.
        activity.fontAdapterView = new FontAdapter(activity, R.layout.d01726, activity.fontFilePaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapterView);
    }
}
