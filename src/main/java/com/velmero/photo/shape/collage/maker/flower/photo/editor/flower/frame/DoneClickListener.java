/*
 * Turns the text field into a sticker. After checking that the text is not empty, it drops focus
 * and the keyboard, highlights only the done button, and snapshots the field into a bitmap. It
 * then adds that bitmap as a non-rotating, scalable item, fits the view to its image and closes
 * the text dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a sticker and closes the text dialog.
 */
class DoneClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;

    DoneClickListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text adds nothing and keeps the dialog open.
        if (activity.textOptionsView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus and the keyboard are removed before the field is drawn into a bitmap further down.
        activity.textOptionsView.setFocusableInTouchMode(false);
        activity.textOptionsView.setFocusable(false);
        activity.textOptionsView.clearFocus();
        activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.color.colors2);
        ActStickerPath5.hideKeyboard(activity, activity.textOptionsView);
        activity.stickerView.setDrawMode(false);
        StickerItem item = new StickerItem(ActStickerPath5.viewToBitmap(activity.textOptionsView), activity.getResources());
        activity.stickerView.addItem(item);
        item.setRotatable(false);
        item.setScalable(true);
        // The current image's size is passed as {width, height}; a 1080 by 1920 photo, for
        // example, passes {1080, 1920}.
        activity.stickerView.fitToImage(activity, true,
                new int[]{activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()});
        activity.stickerView.invalidate();
        activity.textDialog.dismiss();
    }
}
