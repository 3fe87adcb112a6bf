/*
 * The second of four group buttons. Its tap swaps the entire sticker list in the shared
 * stickerAdapter and discards whichever group was shown before.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Hands StickerResources.secondStickers to stickerAdapter when tapped.
 */
class SelectSecondOptionListener implements View.OnClickListener {
   final ActStickerPath7 activity;

   SelectSecondOptionListener(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.stickerAdapter.setItems(StickerResources.secondStickers);
   }
}
