package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.google.android.gms.ads.AdListener;

/**
 * Calls loadInterstitial each time an interstitial is closed, so every close starts the next
 * load.
 */
class StickerAdCloseListener extends AdListener {
    final ActStickerPath9 activity;

    StickerAdCloseListener(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
