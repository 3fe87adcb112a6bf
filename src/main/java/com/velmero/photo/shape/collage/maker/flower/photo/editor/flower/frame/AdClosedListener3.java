/*
 * Restarts interstitial loading on the owning activity whenever an AdMob interstitial closes.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.google.android.gms.ads.AdListener;

/**
 * Ad Listener for AdMob ads
 */
class AdClosedListener3 extends AdListener {
    final ActStickerPath5 activity;

    AdClosedListener3(final ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Called once per close, so each dismissed ad leads to one new load request.
        activity.loadInterstitial();
    }
}
