/*
 * Switches ActStickerPath9's text panel to the second colour grid when the textures button is
 * tapped. The textures button gets the colors2 colour while kbButton and the other four buttons
 * get image_text_14. The keyboard is hidden for textEdit, and fontGrid and colorGrid are set GONE
 * so only colorGrid2 and colorsLayout show.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Shows the text background colours with their alpha bar.
 */
class TextTextureClickListener9 implements View.OnClickListener {
    final ActStickerPath9 activity;

    TextTextureClickListener9(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.color.colors2);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath9.hideKeyboard(activity, activity.textEdit);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGrid2.setVisibility(View.VISIBLE);
        activity.colorsLayout.setVisibility(View.VISIBLE);
        // The activity is passed as the context and again as the last argument; the new adapter
        // replaces colorAdapter2 on every tap.
        activity.colorAdapter2 = new ColorAdapter2(activity, R.layout.d01127, StickerResources.colors, activity);
        activity.colorGrid2.setAdapter(activity.colorAdapter2);
    }
}
