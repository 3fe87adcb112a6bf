/*
 * Ties an interstitial ad's lifecycle to the activity's progress dialog. A successful load hands
 * off to postDelayedTask, while an error, display or dismissal closes the dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FbAdDismissListener implements InterstitialAdListener {
   final ActStickerPath7 activity;

   FbAdDismissListener(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onAdLoaded(Ad ad) {
      this.activity.postDelayedTask();
   }

   public void onError(Ad ad, AdError adError) {
      // isShowing is checked first so dismiss is only called on an open dialog. Clicks and
      // impressions are ignored.
      if (this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

   }

   public void onAdClicked(Ad ad) {
   }

   public void onLoggingImpression(Ad ad) {
   }

   public void onInterstitialDisplayed(Ad ad) {
      if (this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

   }

   public void onInterstitialDismissed(Ad ad) {
      if (this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

   }
}
