/*
 * Opens the textures tab of the text dialog. It highlights the textures button, hides the keyboard
 * and hides the font and first color grids. It then shows the second color grid with its layout
 * and fills that grid with a new adapter.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class TabOneClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;

    TabOneClickListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.color.colors2);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ActStickerPath2.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        // colorGrid2 and colorsLayout are shown together here, and the other two tabs hide both.
        activity.colorGrid2.setVisibility(View.VISIBLE);
        activity.colorsLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click from StickerResources.colors, the same list the
        // color tab uses.
        activity.textureAdapter = new ColorAdapter2(activity, (int) R.layout.d01127, StickerResources.colors, activity);
        // textureAdapter keeps the adapter the grid now uses and replaces any earlier one.
        activity.colorGrid2.setAdapter(activity.textureAdapter);
    }
}
