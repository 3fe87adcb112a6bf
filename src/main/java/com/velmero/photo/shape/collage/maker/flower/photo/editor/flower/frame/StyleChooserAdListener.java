/*
 * Facebook interstitial callbacks for the style chooser: a loaded ad is shown through
 * showFacebookAd, while an error, a display or a dismissal each close adDialog if it is still
 * showing. Clicks and impressions are ignored.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class StyleChooserAdListener implements com.facebook.ads.InterstitialAdListener {
    final ActStyleChooser chooser;

    StyleChooserAdListener(ActStyleChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.chooser.showFacebookAd();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The isShowing check lets several callbacks dismiss the same dialog without calling
        // dismiss on one that is already closed.
        if (this.chooser.adDialog.isShowing()) {
            this.chooser.adDialog.dismiss();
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
        if (this.chooser.adDialog.isShowing()) {
            this.chooser.adDialog.dismiss();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.chooser.adDialog.isShowing()) {
            this.chooser.adDialog.dismiss();
        }
    }
}
