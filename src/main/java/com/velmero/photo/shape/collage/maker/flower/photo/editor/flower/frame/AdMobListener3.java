package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once one is closed.
 */
class AdMobListener3 extends AdListener {
    final ActStickerPath3 activity;

    AdMobListener3(ActStickerPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
    }
}
