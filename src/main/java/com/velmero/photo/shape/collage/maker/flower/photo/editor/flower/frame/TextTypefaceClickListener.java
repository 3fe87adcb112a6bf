/*
 * Handles ActStickerPath3's typeface button. The typeface button alone is marked with the colors2
 * colour. The keyboard for textEdit is hidden, fontGrid is shown, and colorGrid, colorGrid2 and
 * colorsLayout are set GONE. The font grid is then rebuilt from the activity's fontFiles list.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the fonts.
 */
class TextTypefaceClickListener implements View.OnClickListener {
    final ActStickerPath3 activity;

    TextTypefaceClickListener(ActStickerPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.color.colors2);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textureButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath3.hideKeyboard(activity, activity.textEdit);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // A new FontAdapter using the d01726 layout is built on each tap over fontFiles as it
        // stands now, so entries added to that list later appear on the next tap.
        activity.fontAdapter = new FontAdapter(activity, R.layout.d01726, activity.fontFiles, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
