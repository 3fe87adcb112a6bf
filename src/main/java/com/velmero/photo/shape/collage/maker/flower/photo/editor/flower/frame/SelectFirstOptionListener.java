/*
 * Each tap replaces what the shared stickerAdapter lists. The three sibling listeners feed it the
 * other groups, so the last group tapped is the one shown.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Hands StickerResources.firstStickers to stickerAdapter when tapped.
 */
class SelectFirstOptionListener implements View.OnClickListener {
   final ActStickerPath7 activity;

   SelectFirstOptionListener(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.stickerAdapter.setItems(StickerResources.firstStickers);
   }
}
