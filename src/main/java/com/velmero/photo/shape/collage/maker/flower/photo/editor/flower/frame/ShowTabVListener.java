/*
 * Opens the background color tab. It highlights its button, resets the others and hides the
 * keyboard. It then shows the background color list with the alpha seek bar and fills the list
 * with a new ColorAdapter2 over StickerResources.colors.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

    class ShowTabVListener implements View.OnClickListener {
        final ActStickerPath6 activity;

        ShowTabVListener(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
            activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.backgroundColorButton.setBackgroundResource(R.color.colors2);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
            ActStickerPath6.hideKeyboard(activity, activity.textEdit);
            activity.fontList.setVisibility(View.GONE);
            activity.textColorList.setVisibility(View.GONE);
            activity.backgroundColorList.setVisibility(View.VISIBLE);
            // The alpha bar appears only on this tab, next to the background colors whose alpha
            // BackgroundAlphaListener sets.
            activity.backgroundAlphaBar.setVisibility(View.VISIBLE);
            // Uses the same colors array as the text color tab, but with ColorAdapter2, rebuilt on
            // every tap.
            activity.backgroundColorAdapter = new ColorAdapter2(activity, R.layout.d01127, StickerResources.colors, activity);
            activity.backgroundColorList.setAdapter(activity.backgroundColorAdapter);
        }
    }
