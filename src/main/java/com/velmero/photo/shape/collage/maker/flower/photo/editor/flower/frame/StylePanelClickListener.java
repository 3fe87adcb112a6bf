/*
 * Switches the text tools to colour choice. It highlights colorButton, resets the other five tab
 * buttons to image_text_14, hides the keyboard and makes colorGrid the only visible panel.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class StylePanelClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    StylePanelClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.color.colors2);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath1.hideKeyboard(activity, activity.textEditView);
        // fontGrid, themeGrid and colorsRow are all hidden here, whereas FontPanelClickListener
        // keeps colorsRow visible.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.themeGrid.setVisibility(View.GONE);
        activity.colorsRow.setVisibility(View.GONE);
        // Every click builds a new ColorAdapter over StickerResources.colors and sets it on
        // colorGrid.
        activity.colorAdapter = new ColorAdapter(this.activity, R.layout.d01127, StickerResources.colors, this.activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
