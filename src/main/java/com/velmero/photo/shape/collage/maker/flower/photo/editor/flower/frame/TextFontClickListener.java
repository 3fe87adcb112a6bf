/*
 * Opens the font tab of ActStickerPath0's text dialog. typefaceButton gets colors2 and the other
 * five buttons get image_text_14, and the keyboard is hidden. fontGrid becomes the only visible
 * panel, with colorGrid, colorGrid2 and colorsLayout gone.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the fonts.
 */
class TextFontClickListener implements View.OnClickListener {
    final ActStickerPath0 activity;

    TextFontClickListener(ActStickerPath0 activity) {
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
        ActStickerPath0.hideSoftInput(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // Each tap builds a fresh FontAdapter over activity.fontPaths with row layout d01726 and
        // replaces fontAdapter. The activity is passed both as the context and as the fourth
        // argument.
        activity.fontAdapter = new FontAdapter(activity, R.layout.d01726, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
