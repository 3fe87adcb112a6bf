package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

class DismissProgressRunnable2 implements Runnable {
   final ActStickerPath7 activity;

   DismissProgressRunnable2(ActStickerPath7 activity) {
      this.activity = activity;
   }

   /**
    * Dismisses the progress dialog if it is showing. It then calls show() only when facebookAd is not
    * null, isAdLoaded() is true and isAdInvalidated() is false.
    */
   public void run() {
      if(this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

      if(this.activity.facebookAd != null && this.activity.facebookAd.isAdLoaded() && !this.activity.facebookAd.isAdInvalidated()) {
         this.activity.facebookAd.show();
      }

   }
}
