/*
 * Reacts to an interstitial ad closing by asking the activity to load the next one, so another is
 * ready.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.google.android.gms.ads.AdListener;

class AdClosedListener4 extends AdListener {
   final ActStickerPath7 activity;

   AdClosedListener4(ActStickerPath7 activity) {
      this.activity = activity;
   }

   public void onAdClosed() {
      this.activity.loadInterstitialAd();
   }
}
