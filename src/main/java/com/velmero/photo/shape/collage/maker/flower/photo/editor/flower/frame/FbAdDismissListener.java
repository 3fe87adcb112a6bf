package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.y;

/**
 * Callbacks from the Facebook ads SDK, bound to ActStickerPath7.
 */
class FbAdDismissListener implements y {
   final ActStickerPath7 activity;

   FbAdDismissListener(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void a(Ad ad) {
      this.activity.showAdDelayed();
   }

   /**
    * activity.progressDialog must already exist. It is dismissed only while showing, so repeated
    * callbacks are harmless.
    */
   public void a(Ad ad, AdError adError) {
      if (this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

   }

   public void b(Ad ad) {
   }

   public void c(Ad ad) {
   }

   public void d(Ad ad) {
      if (this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

   }

   public void e(Ad ad) {
      if (this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

   }
}
