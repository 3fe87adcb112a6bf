package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.y;

/**
 * Callbacks from the Facebook ads SDK, bound to ActStickerPath7.
 */
class FbAdDismissListener implements y {
   final ActStickerPath7 activity;

   FbAdDismissListener(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void a(a_2 ad) {
      this.activity.postDelayedTask();
   }

   /**
    * activity.progressDialog must already exist. It is dismissed only while showing, so repeated
    * callbacks are harmless.
    */
   public void a(a_2 ad, h adError) {
      if (this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

   }

   public void b(a_2 ad) {
   }

   public void c(a_2 ad) {
   }

   public void d(a_2 ad) {
      if (this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

   }

   public void e(a_2 ad) {
      if (this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

   }
}
