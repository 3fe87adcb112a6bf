/*
 * Relays Facebook Audience Network interstitial events to ActStickerPath1. The only state these
 * callbacks touch is the activity's progressDialog, which three of them close. A finished load
 * goes on to the activity's scheduleAdShow, while clicks and impressions are ignored.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.AdError;
import com.facebook.ads.Ad;

/**
 * Ad callbacks for ActStickerPath1. onAdLoaded triggers scheduleAdShow; onError and the interstitial
 * shown or dismissed close the progress dialog.
 */
class AdDismissListener implements com.facebook.ads.InterstitialAdListener {
    final ActStickerPath1 activity;

    AdDismissListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.scheduleAdShow();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The dialog is dismissed only while it is showing, and the same guard appears in each of
        // the three closing callbacks.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    /**
     * No action is needed for clicks or impressions.
     */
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
