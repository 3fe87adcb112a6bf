/*
 * Opens the colour tab of ActStickerPath9's text dialog. The colour button gets colors2 and the
 * other five buttons get image_text_14, and the keyboard is hidden. fontGrid, colorGrid2 and
 * colorsLayout are hidden, leaving colorGrid shown with a new ColorAdapter.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the text colours.
 */
class TextColorClickListener9 implements View.OnClickListener {
    final ActStickerPath9 activity;

    TextColorClickListener9(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.color.colors2);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath9.hideKeyboard(activity, activity.textEdit);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // Each tap builds a fresh adapter over StickerResources.colors with row layout d01127 and
        // replaces activity.colorGridAdapter. The activity is passed both as the context and as
        // the fourth argument.
        activity.colorGridAdapter = new ColorAdapter(activity, R.layout.d01127, StickerResources.colors, activity);
        activity.colorGrid.setAdapter(activity.colorGridAdapter);
    }
}
