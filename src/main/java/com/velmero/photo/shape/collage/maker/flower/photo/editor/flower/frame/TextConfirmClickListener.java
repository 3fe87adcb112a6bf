/*
 * Finishes text entry. Empty text is refused with a toast. Otherwise it locks the editor,
 * highlights doneButton, hides the keyboard, turns off draw mode, captures the editor as a new
 * sticker on stickerView and closes textDialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;

    TextConfirmClickListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // Only a length of zero is refused. Text made only of spaces passes and becomes a sticker.
        if (activity.textEditView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Once it is no longer focusable, touching the editor no longer reopens it for typing.
        activity.textEditView.setFocusableInTouchMode(false);
        activity.textEditView.setFocusable(false);
        activity.textEditView.clearFocus();
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.color.colors2);
        ActStickerPath1.hideKeyboard(activity, activity.textEditView);
        activity.stickerView.setDrawMode(false);
        // A bitmap is taken of the text view and added as a sticker. The flags are set after
        // addItem, and then fitToImage uses the base image size.
        StickerItem item = new StickerItem(ActStickerPath1.captureView(activity.textEditView), activity.getResources());
        activity.stickerView.addItem(item);
        item.setRotatable(false);
        item.setScalable(true);
        // The base image's width and height go to fitToImage as a pair; for example, a 1080×1350
        // image gives {1080, 1350}.
        int[] stickerMinimumSize = new int[]{activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()};
        activity.stickerView.fitToImage(activity, true, stickerMinimumSize);
        activity.stickerView.invalidate();
        // The dialog is dismissed only on this path. Empty text returns earlier and leaves it open
        // so the user can keep typing.
        activity.textDialog.dismiss();
    }
}
