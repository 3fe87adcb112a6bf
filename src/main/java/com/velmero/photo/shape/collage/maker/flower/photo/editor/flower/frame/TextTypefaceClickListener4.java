/*
 * Opens the font grid in ActStickerPath4's text panel. The typeface button is given the colors2
 * colour and the rest get image_text_14. The keyboard for textEdit is hidden, both colour grids
 * and colorLayout are set GONE, and fontGrid is shown with a new adapter.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the fonts.
 */
class TextTypefaceClickListener4 implements View.OnClickListener {
    final ActStickerPath4 activity;

    TextTypefaceClickListener4(ActStickerPath4 activity) {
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
        ActStickerPath4.hideKeyboard(activity, activity.textEdit);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
        // The adapter reads activity.fontPaths at this moment; it is kept in fontAdapter and
        // installed on fontGrid, replacing any earlier one.
        activity.fontAdapter = new FontAdapter(activity, R.layout.d01726, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
