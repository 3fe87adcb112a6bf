/*
 * Tapping any group listener replaces the whole list in stickerAdapter; tapping this one twice
 * simply sets the same fourth group again.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Hands StickerResources.fourthStickers to stickerAdapter when tapped.
 */
class SelectFourthOptionListener implements View.OnClickListener {
   final ActStickerPath7 activity;

   SelectFourthOptionListener(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.stickerAdapter.setItems(StickerResources.fourthStickers);
   }
}
