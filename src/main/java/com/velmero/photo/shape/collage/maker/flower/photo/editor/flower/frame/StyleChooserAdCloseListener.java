/*
 * Each time an ad closes, asks the chooser to load the next interstitial ad.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.google.android.gms.ads.AdListener;

class StyleChooserAdCloseListener extends AdListener {
    final ActStyleChooser chooser;

    StyleChooserAdCloseListener(ActStyleChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onAdClosed() {
        this.chooser.loadInterstitialAd();
    }
}
