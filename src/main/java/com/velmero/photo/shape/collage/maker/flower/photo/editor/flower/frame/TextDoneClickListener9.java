/*
 * Handles Done in ActStickerPath9's text dialog. Once the text is known to be non-empty, it drops
 * focus from textEdit, marks the done button and hides the keyboard. It then captures textEdit as
 * a bitmap with captureView and adds it to stickerView as a scalable, non-rotatable StickerItem.
 * stickerView is refitted to its image's width and height and redrawn, and the dialog is dismissed
 * last.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a sticker and closes the text dialog.
 */
class TextDoneClickListener9 implements View.OnClickListener {
    final ActStickerPath9 activity;

    TextDoneClickListener9(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a length of zero is refused. "" shows the toast and keeps the dialog open, but " "
        // has length 1 and still becomes a sticker.
        if (activity.textEdit.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.textEdit.setFocusableInTouchMode(false);
        activity.textEdit.setFocusable(false);
        activity.textEdit.clearFocus();
        activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.color.colors2);
        ActStickerPath9.hideKeyboard(activity, activity.textEdit);
        activity.stickerView.setDrawMode(false);
        // The capture happens only after focus is cleared and the keyboard hidden, so the bitmap
        // shows textEdit in that state.
        StickerItem item = new StickerItem(ActStickerPath9.captureView(activity.textEdit), activity.getResources());
        activity.stickerView.addItem(item);
        item.setRotatable(false);
        item.setScalable(true);
        activity.stickerView.fitToImage(activity, true,
                new int[]{activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()});
        activity.stickerView.invalidate();
        activity.textDialog.dismiss();
    }
}
