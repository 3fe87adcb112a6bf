/*
 * Ties the loading dialog of ActNoImageSave to a Facebook interstitial. Once the ad has loaded, it
 * asks the activity to show the ad. The dialog is closed when loading fails or when the ad is
 * displayed or dismissed.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

    class FacebookAdListener implements InterstitialAdListener {
        final ActNoImageSave activity;

        FacebookAdListener(final ActNoImageSave activity) {
            this.activity = activity;
        }

        /**
         * Showing the ad is left to activity.showInterstitialAd; this callback only triggers it.
         */
        public void onAdLoaded(Ad ad) {
            activity.showInterstitialAd();
        }

        /**
         * The error callback and the interstitial shown or dismissed close the loading dialog only when
         * it is showing. onAdClicked and onLoggingImpression do nothing.
         */
        public void onError(Ad ad, AdError adError) {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }

        public void onAdClicked(Ad ad) {
        }

        public void onLoggingImpression(Ad ad) {
        }

        public void onInterstitialDisplayed(Ad ad) {
            // The dialog is closed on display and again on dismissal. The isShowing check makes
            // the later call do nothing when the dialog is already closed.
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }

        public void onInterstitialDismissed(Ad ad) {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }
    }
