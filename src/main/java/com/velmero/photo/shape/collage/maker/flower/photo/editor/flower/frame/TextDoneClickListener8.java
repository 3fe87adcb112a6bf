/*
 * Handles Done in ActStickerPath8's text dialog. Once the text is known to be non-empty, it drops
 * focus from textEdit, marks the done button and hides the keyboard. It then captures textEdit as
 * a bitmap with captureView and adds it to stickerCanvas as a StickerItem that may be scaled but
 * not rotated. Draw mode is turned off before the item is added. stickerCanvas is refitted and
 * redrawn, and the dialog is dismissed as the final step.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a sticker and closes the text dialog.
 */
class TextDoneClickListener8 implements View.OnClickListener {
    final ActStickerPath8 activity;

    TextDoneClickListener8(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text adds nothing and keeps the dialog open.
        if (activity.textEdit.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // A lone space has length 1 and passes the check above, so whitespace-only text still
        // becomes a sticker.
        activity.textEdit.setFocusableInTouchMode(false);
        activity.textEdit.setFocusable(false);
        activity.textEdit.clearFocus();
        activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.color.colors2);
        ActStickerPath8.hideKeyboard(activity, activity.textEdit);
        activity.stickerCanvas.setDrawMode(false);
        // The capture happens only after focus is cleared and the keyboard hidden, so the bitmap
        // shows textEdit in that state.
        StickerItem item = new StickerItem(ActStickerPath8.captureView(activity.textEdit), activity.getResources());
        activity.stickerCanvas.addItem(item);
        item.setRotatable(false);
        item.setScalable(true);
        // Holds the canvas image's width and height, not a point.
        activity.stickerCanvas.fitToImage(activity, true,
                new int[]{activity.stickerCanvas.getImage().getWidth(), activity.stickerCanvas.getImage().getHeight()});
        activity.stickerCanvas.invalidate();
        activity.textDialog.dismiss();
    }
}
