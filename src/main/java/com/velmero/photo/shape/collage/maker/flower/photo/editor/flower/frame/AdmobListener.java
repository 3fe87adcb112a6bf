package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once one is closed.
 */
class AdmobListener extends AdListener {
    final ActStickerPath0 activity;

    AdmobListener(ActStickerPath0 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
    }
}
