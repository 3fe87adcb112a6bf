/*
 * Opens the text color tab. It highlights the text color button, resets the other buttons and
 * hides the keyboard. It then shows only the text color list and fills it with a new ColorAdapter
 * over StickerResources.colors.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

    class ShowTabTListener implements View.OnClickListener {
        final ActStickerPath6 activity;

        ShowTabTListener(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
            activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textColorButton.setBackgroundResource(R.color.colors2);
            activity.backgroundColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
            ActStickerPath6.hideKeyboard(activity, activity.textEdit);
            // The font list, background color list and alpha bar are hidden so that this tab's
            // list is the only open panel.
            activity.fontList.setVisibility(View.GONE);
            activity.textColorList.setVisibility(View.VISIBLE);
            activity.backgroundColorList.setVisibility(View.GONE);
            activity.backgroundAlphaBar.setVisibility(View.GONE);
            // A new adapter is built on every tap, so the list starts again from the first color.
            activity.textColorAdapter = new ColorAdapter(activity, R.layout.d01127, StickerResources.colors, activity);
            activity.textColorList.setAdapter(activity.textColorAdapter);
        }
    }
