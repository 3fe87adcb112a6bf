/*
 * Loads a new interstitial through the activity each time the shown ad is closed.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.google.android.gms.ads.AdListener;

    class InterstitialAdClosedListener extends AdListener {
        final ActStickerPath6 activity;

        InterstitialAdClosedListener(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onAdClosed() {
            activity.loadInterstitial();
        }
    }
