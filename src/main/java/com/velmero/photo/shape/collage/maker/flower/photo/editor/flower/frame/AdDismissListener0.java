package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Ad callbacks for ActStickerPath0: a loaded ad is shown after a short wait; an error, or the ad
 * shown or closed, closes the progress dialog.
 */
class AdDismissListener0 implements InterstitialAdListener {
    final ActStickerPath0 activity;

    AdDismissListener0(ActStickerPath0 activity) {
        this.activity = activity;
    }

    private void dismissDialog() {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.scheduleAd();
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
