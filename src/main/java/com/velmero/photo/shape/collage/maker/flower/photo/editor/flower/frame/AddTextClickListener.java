/*
 * Confirms the text dialog by turning the typed text into a sticker on the path view. Empty text
 * shows a toast and changes nothing else. Otherwise the editor loses focus, the done button takes
 * the toolbar highlight and the keyboard hides. The editor view is then captured as a bitmap,
 * which becomes a scalable, non-rotatable sticker fitted to the image before the dialog closes.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;

    AddTextClickListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is rejected, so text made only of spaces still passes.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is cleared before the editor is captured below, so the capture is taken with the
        // editor unfocused.
        activity.textEditor.setFocusableInTouchMode(false);
        activity.textEditor.setFocusable(false);
        activity.textEditor.clearFocus();
        // Like the tab listeners, it gives five buttons the plain background and highlights the
        // active one, here done.
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.color.colors2);
        ActStickerPath2.hideKeyboard(activity, activity.textEditor);
        activity.stickPathView.setDrawMode(false);
        StickerItem sticker_item1 = new StickerItem(ActStickerPath2.captureView(activity.textEditor), activity.getResources());
        activity.stickPathView.addItem(sticker_item1);
        sticker_item1.setRotatable(false);
        sticker_item1.setScalable(true);
        // Passes the current image's width and height as a two-element array, so getImage() must
        // return a bitmap at this point.
        activity.stickPathView.fitToImage(activity , true , new int[]{this.activity.stickPathView.getImage().getWidth(),this.activity.stickPathView.getImage().getHeight()});
        activity.stickPathView.invalidate();
        activity.textDialog.dismiss();
    }
}
