package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Ad callbacks for ActStickerPath5: a loaded ad is shown after a short wait; an error, or the ad
 * shown or closed, closes the progress dialog.
 */
class FbInterstitialListener implements InterstitialAdListener {
    final ActStickerPath5 activity;

    FbInterstitialListener(ActStickerPath5 activity) {
        this.activity = activity;
    }

    private void dismissDialog() {
        if (this.activity.loading.isShowing()) {
            this.activity.loading.dismiss();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.showAdAfterDelay();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        dismissDialog();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        dismissDialog();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        dismissDialog();
    }
}
