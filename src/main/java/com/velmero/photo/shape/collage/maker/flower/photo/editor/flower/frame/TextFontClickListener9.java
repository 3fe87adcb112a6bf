/*
 * Opens the font tab of ActStickerPath9's text dialog. typefaceButton gets colors2 and the other
 * five buttons get image_text_14, and the keyboard is hidden. fontGrid becomes the only visible
 * panel, with colorGrid, colorGrid2 and colorsLayout gone.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the fonts.
 */
class TextFontClickListener9 implements View.OnClickListener {
    final ActStickerPath9 activity;

    TextFontClickListener9(ActStickerPath9 activity) {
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
        ActStickerPath9.hideKeyboard(activity, activity.textEdit);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // Each tap builds a fresh FontAdapter over activity.fontAssets with row layout d01726 and
        // replaces fontAdapterView. The activity is passed both as the context and as the fourth
        // argument.
        activity.fontAdapterView = new FontAdapter(activity, R.layout.d01726, activity.fontAssets, activity);
        activity.fontGrid.setAdapter(activity.fontAdapterView);
    }
}
