/*
 * Turns the typed text into a sticker on the canvas when the done button is tapped, then closes
 * the text dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener2 implements View.OnClickListener {
   final ActStickerPath7 activity;

   ApplyTextClickListener2(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      // Empty text only shows a toast, so the dialog stays open for input.
      if(this.activity.textEdit.getText().toString().length() == 0) {
         Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
      } else {
         // Focus is taken away and the keyboard hidden before the editor is captured as a bitmap.
         this.activity.textEdit.setFocusableInTouchMode(false);
         this.activity.textEdit.setFocusable(false);
         this.activity.textEdit.clearFocus();
         this.activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
         this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
         this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
         this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
         this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
         this.activity.doneButton.setBackgroundResource(R.color.colors2);
         ActStickerPath7.hideKeyboard(this.activity, this.activity.textEdit);
         // Draw mode is switched off before the captured editor is added as a scalable,
         // non-rotatable sticker.
         this.activity.stickerCanvas.setDrawMode(false);
         StickerItem item = new StickerItem(ActStickerPath7.captureView(this.activity.textEdit), this.activity.getResources());
         this.activity.stickerCanvas.addItem(item);
         item.setRotatable(false);
         item.setScalable(true);
         // location holds the canvas image's width and then its height, which are passed to
         // fitToImage.
         int[] location = new int[]{this.activity.stickerCanvas.getImage().getWidth(), this.activity.stickerCanvas.getImage().getHeight()};
         this.activity.stickerCanvas.fitToImage(this.activity, true, location);
         this.activity.stickerCanvas.invalidate();
         // The dialog is dismissed last, after the canvas has been redrawn with the new item.
         this.activity.textDialog.dismiss();
      }
   }
}
