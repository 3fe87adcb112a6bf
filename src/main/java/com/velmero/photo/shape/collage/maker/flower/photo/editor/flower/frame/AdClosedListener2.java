/*
 * Reloads the interstitial ad on the sticker screen each time the displayed one is closed, by
 * calling loadInterstitialAd on the activity.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
    final ActStickerPath2 activity;

    AdClosedListener2(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
