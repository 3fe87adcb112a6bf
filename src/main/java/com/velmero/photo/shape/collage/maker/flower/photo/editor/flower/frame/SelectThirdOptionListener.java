/*
 * Third of the four group listeners. Each tap overwrites the shared stickerAdapter's contents, so
 * the group tapped last is the one displayed.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

/**
 * Hands StickerResources.thirdStickers to stickerAdapter when tapped.
 */
class SelectThirdOptionListener implements View.OnClickListener {
   final ActStickerPath7 activity;

   SelectThirdOptionListener(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.stickerAdapter.setItems(StickerResources.thirdStickers);
   }
}
