/*
 * Removes a given sticker from the canvas when confirmed, redraws so it disappears at once, then
 * closes the confirmation dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class DeleteObjectClickListener implements View.OnClickListener {
   final ActStickerPath7 activity;
   private final Dialog dialog;
   private final Object target;

   DeleteObjectClickListener(ActStickerPath7 activity, Object target, Dialog dialog) {
      this.activity = activity;
      this.target = target;
      this.dialog = dialog;
   }

   public void onClick(View v) {
      this.activity.stickerCanvas.removeSticker(this.target);
      // The redraw must follow the removal, or the canvas would keep showing the old frame with
      // the sticker.
      this.activity.stickerCanvas.invalidate();
      this.dialog.dismiss();
   }
}
