package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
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
        public void a(a_2 ad) {
            activity.showInterstitialAd();
        }

        /**
         * The error callback and d and e close the loading dialog only when it is showing. b and c
         * do nothing.
         */
        public void a(a_2 ad, h adError) {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }

        public void b(a_2 ad) {
        }

        public void c(a_2 ad) {
        }

        public void d(a_2 ad) {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }

        public void e(a_2 ad) {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }
    }
