/*
 * Reloads the image behind a chosen sticker at screen size, flips it with OutputMode.Aaadis and
 * hands it to ApplyBitmapTask together with the activity's lastPath.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.photo.shape.collage.maker.util.BitmapLoader;

class ConfirmSaveClickListener implements View.OnClickListener {
   private final Dialog dialog;
   private final Object item;
   final ActStickerPath7 activity;

   ConfirmSaveClickListener(ActStickerPath7 activity, Dialog dialog, Object item) {
      this.activity = activity;
      this.dialog = dialog;
      this.item = item;
   }

   public void onClick(View v) {
      this.dialog.dismiss();
      Point screenSize = new Point();
      screenSize = this.activity.getScreenSize();
      // item must be a StickerItem, since this cast runs outside the try. The loaded bitmap is
      // kept in pendingBitmap on the activity.
      this.activity.pendingBitmap = BitmapLoader.loadBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((StickerItem)this.item).getPath().toString());

      try {
         // A null load starts no task. Exceptions from flipping or starting the task are printed
         // and swallowed.
         if(this.activity.pendingBitmap != null) {
            ApplyBitmapTask task = new ApplyBitmapTask(this.activity, ActStickerPath7.flipBitmap(this.activity.pendingBitmap, OutputMode.Aaadis));
            task.execute(new String[]{this.activity.lastPath});
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
