package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * onAdLoaded defers to delayShowAd. onError and the interstitial shown or dismissed only dismiss the
 * progress dialog, and onAdClicked and onLoggingImpression do nothing. Each dismiss is guarded by isShowing.
 */
class FbAdListener implements InterstitialAdListener {
    final ActStickerPath2 activity;

    FbAdListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.delayShowAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
