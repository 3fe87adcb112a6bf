/*
 * Opens EffectEditor on the image behind a chosen sticker, passing its path under the "inputpath"
 * extra.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class EditImageClickListener implements View.OnClickListener {
   private final Dialog dialog;
   private final Object item;
   final ActStickerPath7 activity;

   EditImageClickListener(ActStickerPath7 activity, Dialog dialog, Object item) {
      this.activity = activity;
      this.dialog = dialog;
      this.item = item;
   }

   public void onClick(View v) {
      this.dialog.dismiss();
      Intent intent = new Intent(this.activity, EffectEditor.class);
      intent.putExtra("inputpath", ((StickerItem)this.item).getPath());
      // Request code 101 lets the activity's onActivityResult tell this result apart; the menu
      // dialog is already closed by then.
      this.activity.startActivityForResult(intent, 101);
   }
}
