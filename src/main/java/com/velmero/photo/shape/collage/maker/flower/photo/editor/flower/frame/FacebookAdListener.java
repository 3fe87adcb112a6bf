package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.y;

    /**
     * Ad callbacks for the no-image save screen.
     */
    class FacebookAdListener implements y {
        final ActNoImageSave activity;

        FacebookAdListener(final ActNoImageSave activity) {
            this.activity = activity;
        }

        /**
         * Shows the interstitial on this callback.
         */
        public void a(Ad ad) {
            activity.showInterstitialAd();
        }

        /**
         * The error callback and d and e close the loading dialog only when it is showing. b and c
         * do nothing.
         */
        public void a(Ad ad, AdError adError) {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }

        public void b(Ad ad) {
        }

        public void c(Ad ad) {
        }

        public void d(Ad ad) {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }

        public void e(Ad ad) {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }
    }
