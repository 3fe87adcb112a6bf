package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

    /**
     * Opens the font tab. Only the font list stays visible, and it is filled from activity.fontAssets
     * with a new adapter each click.
     */
    class ShowTabQListener implements View.OnClickListener {
        final ActStickerPath6 activity;

        ShowTabQListener(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
            activity.typefaceButton.setBackgroundResource(R.color.colors2);
            activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.backgroundColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
            ActStickerPath6.hideKeyboard(activity, activity.textEdit);
            activity.fontList.setVisibility(View.VISIBLE);
            activity.textColorList.setVisibility(View.GONE);
            activity.backgroundColorList.setVisibility(View.GONE);
            activity.backgroundAlphaBar.setVisibility(View.GONE);
            // Recreating the adapter resets the list to the start of activity.fontAssets.
            activity.fontAdapter = new FontAdapter(activity, R.layout.d01726, activity.fontAssets, activity);
            activity.fontList.setAdapter(activity.fontAdapter);
        }
    }
