/*
 * Ad callback bound to one ActStickerPath8: when an interstitial closes, it asks that activity to
 * load another.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once one is closed.
 */
class GoogleAdListener extends AdListener {
    final ActStickerPath8 activity;

    GoogleAdListener(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Only the close event triggers a reload; the other callbacks keep AdListener's defaults.
        this.activity.loadInterstitialAd();
    }
}
