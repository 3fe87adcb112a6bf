/*
 * Turns the typed text into a sticker on the canvas when the done button is tapped. Empty text is
 * refused with a toast. Otherwise it ends editing, marks the done button, renders the EditText to
 * a bitmap and adds it as a StickerItem. It then refits the canvas to its image size and closes
 * the dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.Toast;

    class ApplyTextClickListener implements View.OnClickListener {
        final ActStickerPath6 activity;

        ApplyTextClickListener(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            // With empty text the dialog stays open and nothing is added.
            if (activity.textEdit.getText().toString().length() == 0) {
                ActStickerPath6 actStickerPath6 = activity;
                Toast.makeText(actStickerPath6, "Please Add Text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Focus is dropped and the keyboard hidden before the EditText is rendered, and draw
            // mode is switched off before the sticker is added.
            activity.textEdit.setFocusableInTouchMode(false);
            activity.textEdit.setFocusable(false);
            activity.textEdit.clearFocus();
            activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
            activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.backgroundColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.color.colors2);
            ActStickerPath6.hideKeyboard(activity, activity.textEdit);
            activity.stickerCanvas.setDrawMode(false);
            final StickerItem newSticker = new StickerItem(ActStickerPath6.viewToBitmap(activity.textEdit), activity.getResources());
            activity.stickerCanvas.addItem(newSticker);
            newSticker.setRotatable(false);
            newSticker.setScalable(true);
            // The current canvas image's width and height are passed to fitToImage as a
            // two-element array.
            int[] point = {activity.stickerCanvas.getImage().getWidth(), activity.stickerCanvas.getImage().getHeight()};
            activity.stickerCanvas.fitToImage(activity, true, point);
            activity.stickerCanvas.invalidate();
            activity.textDialog.dismiss();
        }
    }
