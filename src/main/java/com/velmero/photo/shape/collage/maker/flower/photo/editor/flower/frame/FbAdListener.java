package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * a(Ad) defers to delayShowAd. The two-argument a, d and e only dismiss the progress dialog, and b
 * and c do nothing. Each dismiss is guarded by isShowing.
 */
class FbAdListener implements InterstitialAdListener {
    final ActStickerPath2 activity;

    FbAdListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void a(Ad ad) {
        this.activity.delayShowAd();
    }

    @Override
    public void a(Ad ad, AdError adError) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void b(Ad ad) {
    }

    @Override
    public void c(Ad ad) {
    }

    @Override
    public void d(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void e(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
