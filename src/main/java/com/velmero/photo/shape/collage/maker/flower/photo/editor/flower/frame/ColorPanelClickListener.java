/*
 * Switches the text tools to font choice. It highlights typefaceButton, resets the other five tab
 * buttons, hides the keyboard, makes fontGrid the only visible panel and fills it with a
 * FontAdapter over fontFiles.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class ColorPanelClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    ColorPanelClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // Exactly one of the six tab buttons gets colors2 as its background, and the rest get
        // image_text_14, which marks the selected tab.
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.color.colors2);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath1.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.themeGrid.setVisibility(View.GONE);
        activity.colorsRow.setVisibility(View.GONE);
        // Each click builds a new adapter, which replaces the previous one held in fontAdapter.
        activity.fontAdapter = new FontAdapter(this.activity, R.layout.d01726, activity.fontFiles, this.activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
