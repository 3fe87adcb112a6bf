package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

class DismissProgressRunnable2 implements Runnable {
   final ActStickerPath7 activity;

   DismissProgressRunnable2(ActStickerPath7 activity) {
      this.activity = activity;
   }

   /**
    * Dismisses the progress dialog if it is showing. It then calls e() only when facebookAd is not
    * null, d() is true and b() is false.
    */
   public void run() {
      if(this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

      if(this.activity.facebookAd != null && this.activity.facebookAd.d() && !this.activity.facebookAd.b()) {
         this.activity.facebookAd.e();
      }

   }
}
