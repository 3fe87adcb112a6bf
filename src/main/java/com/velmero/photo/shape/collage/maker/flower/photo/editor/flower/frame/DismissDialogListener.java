/*
 * Closes the dialog given to the constructor when its view is clicked; nothing else on the
 * activity is changed.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
   final ActStickerPath7 activity;
   private final Dialog dialog;

   DismissDialogListener(ActStickerPath7 activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
