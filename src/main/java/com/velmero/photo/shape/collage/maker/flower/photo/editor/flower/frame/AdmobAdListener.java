package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once one is closed.
 */
class AdmobAdListener extends AdListener {
    final ActStickerPath4 activity;

    AdmobAdListener(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
    }
}
