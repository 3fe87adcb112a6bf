/*
 * Opens the colour tab of ActStickerPath8's text dialog. The colour button gets colors2 and the
 * other five buttons get image_text_14, and the keyboard is hidden. fontGrid, colors2Grid and
 * colorsContainer are hidden, leaving colorGrid shown with a new ColorAdapter.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the text colours.
 */
class TextColorClickListener8 implements View.OnClickListener {
    final ActStickerPath8 activity;

    TextColorClickListener8(ActStickerPath8 activity) {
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
        ActStickerPath8.hideKeyboard(activity, activity.textEdit);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.colors2Grid.setVisibility(View.GONE);
        activity.colorsContainer.setVisibility(View.GONE);
        // Each tap builds a fresh adapter over StickerResources.colors with row layout d01127 and
        // replaces activity.colorGridAdapter. The activity is passed both as the context and as
        // the fourth argument.
        activity.colorGridAdapter = new ColorAdapter(activity, R.layout.d01127, StickerResources.colors, activity);
        activity.colorGrid.setAdapter(activity.colorGridAdapter);
    }
}
