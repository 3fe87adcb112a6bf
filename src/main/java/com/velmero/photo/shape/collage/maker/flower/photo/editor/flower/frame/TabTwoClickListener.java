/*
 * Opens the color tab of the text dialog. It highlights the color button, hides the keyboard,
 * shows only the first color grid and fills it with a new ColorAdapter over
 * StickerResources.colors.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class TabTwoClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;

    TabTwoClickListener(ActStickerPath2 path) {
         activity = path;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.color.colors2);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath2.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        // The second grid and colors layout are hidden here, and the textures tab shows them.
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // Built on each tap from the same colors list the textures tab uses, but with ColorAdapter
        // in place of ColorAdapter2.
        activity.colorAdapter = new ColorAdapter(activity, (int) R.layout.d01127, StickerResources.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
