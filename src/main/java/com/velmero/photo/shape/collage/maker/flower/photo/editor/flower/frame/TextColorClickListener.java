/*
 * Handles clicks on the colour button of ActStickerPath0's text panel. It highlights that button,
 * hides the keyboard, and swaps the panel to a freshly built grid of the shared colour list.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the text colours.
 */
class TextColorClickListener implements View.OnClickListener {
    final ActStickerPath0 activity;

    TextColorClickListener(ActStickerPath0 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resets the other five tool buttons and highlights colour with colors2, so only one tool
        // looks selected.
        activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.color.colors2);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // The keyboard is hidden so it does not cover the colour grid.
        ActStickerPath0.hideSoftInput(activity, activity.textEditor);
        // Only colorGrid stays visible; the font grid, the second colour grid and colorsLayout are
        // hidden.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // A new adapter is built on every click over StickerResources.colors, and the activity is
        // passed in both argument places.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.d01127, StickerResources.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
