/*
 * Switches the text tools to the theme panel. It highlights texturesButton, resets the other five
 * tab buttons to image_text_14 and hides the keyboard. It then shows themeGrid and colorsRow,
 * hides fontGrid and colorGrid, and loads a fresh adapter.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class FontPanelClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    FontPanelClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // This uses the same highlight scheme as the other tab listeners: one tab gets colors2 and
        // the rest get image_text_14.
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.color.colors2);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath1.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        // Unlike the font and colour panels, this one also keeps colorsRow visible.
        activity.themeGrid.setVisibility(View.VISIBLE);
        activity.colorsRow.setVisibility(View.VISIBLE);
        // Every click builds a new ColorAdapter2 over StickerResources.colors and swaps it
        // into themeGrid.
        activity.themeAdapter = new ColorAdapter2(this.activity, R.layout.d01127, StickerResources.colors, this.activity);
        activity.themeGrid.setAdapter(activity.themeAdapter);
    }
}
