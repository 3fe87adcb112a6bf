/*
 * Handles Done in ActStickerPath0's text dialog. Once the text is known to be non-empty, it drops
 * focus from textEditor, marks the done button and hides the keyboard with hideSoftInput. It then
 * captures textEditor as a bitmap and adds it to stickerCanvas as a scalable, non-rotatable
 * StickerItem. stickerCanvas is refitted to its image's width and height and redrawn, and the
 * dialog is dismissed last.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a sticker and closes the text dialog.
 */
class TextDoneListener implements View.OnClickListener {
    final ActStickerPath0 activity;

    TextDoneListener(ActStickerPath0 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a length of zero is refused. "" shows the toast and keeps the dialog open, but " "
        // has length 1 and still becomes a sticker.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.textEditor.setFocusableInTouchMode(false);
        activity.textEditor.setFocusable(false);
        activity.textEditor.clearFocus();
        activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.color.colors2);
        ActStickerPath0.hideSoftInput(activity, activity.textEditor);
        activity.stickerCanvas.setDrawMode(false);
        // The capture happens only after focus is cleared and the keyboard hidden, so the bitmap
        // shows textEditor in that state.
        StickerItem item = new StickerItem(ActStickerPath0.captureView(activity.textEditor), activity.getResources());
        activity.stickerCanvas.addItem(item);
        item.setRotatable(false);
        item.setScalable(true);
        activity.stickerCanvas.fitToImage(activity, true,
                new int[]{activity.stickerCanvas.getImage().getWidth(), activity.stickerCanvas.getImage().getHeight()});
        activity.stickerCanvas.invalidate();
        activity.textDialog.dismiss();
    }
}
