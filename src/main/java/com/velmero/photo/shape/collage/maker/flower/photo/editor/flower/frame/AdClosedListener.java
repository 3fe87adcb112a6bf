/*
 * Google Mobile Ads listener: each time an interstitial is closed, it calls loadInterstitial on
 * the owning ActStickerPath1.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final ActStickerPath1 activity;

    AdClosedListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
