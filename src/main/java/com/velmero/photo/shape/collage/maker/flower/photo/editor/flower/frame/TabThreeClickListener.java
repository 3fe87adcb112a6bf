/*
 * Opens the font tab of the text dialog. It highlights the typeface button, hides the keyboard,
 * shows only the font grid and gives it a new FontAdapter built from the activity's font file
 * list.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class TabThreeClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;

    TabThreeClickListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.color.colors2);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath2.hideKeyboard(activity, activity.textEditor);
        // The font grid is the only visible panel; the color grid, second color grid and colors
        // layout are hidden.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap, so the grid is filled from fontFiles as it is at
        // that moment.
        activity.fontAdapter = new FontAdapter(activity, (int) R.layout.d01726, activity.fontFiles, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
