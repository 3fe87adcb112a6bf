/*
 * Handles Done in ActStickerPath4's text dialog. Once the text is known to be non-empty, it drops
 * focus from textEdit, marks the done button and hides the keyboard. It then captures textEdit as
 * a bitmap with captureView and adds it to stickerPathView as a scalable, non-rotatable
 * StickerItem. stickerPathView is refitted to its image's width and height and redrawn, and the
 * dialog is dismissed last.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a sticker and closes the text dialog.
 */
class TextDoneClickListener4 implements View.OnClickListener {
    final ActStickerPath4 activity;

    TextDoneClickListener4(ActStickerPath4 activity) {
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
        ActStickerPath4.hideKeyboard(activity, activity.textEdit);
        activity.stickerPathView.setDrawMode(false);
        // The capture happens only after focus is cleared and the keyboard hidden, so the bitmap
        // shows textEdit in that state.
        StickerItem item = new StickerItem(ActStickerPath4.captureView(activity.textEdit), activity.getResources());
        activity.stickerPathView.addItem(item);
        item.setRotatable(false);
        item.setScalable(true);
        activity.stickerPathView.fitToImage(activity, true,
                new int[]{activity.stickerPathView.getImage().getWidth(), activity.stickerPathView.getImage().getHeight()});
        activity.stickerPathView.invalidate();
        activity.textDialog.dismiss();
    }
}
