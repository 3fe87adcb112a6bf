package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for handling issues with ads errors and successful loading
 */
class AdStatusListener implements InterstitialAdListener {
    final ActStickerPath6 activity;

    AdStatusListener(final ActStickerPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The interstitial is shown after this callback rather than at request time.
        this.activity.dismissAdAfterDelay();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Every callback except onAdClicked and onLoggingImpression dismisses a still-visible progress dialog, so the spinner
        // is not left on screen.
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
