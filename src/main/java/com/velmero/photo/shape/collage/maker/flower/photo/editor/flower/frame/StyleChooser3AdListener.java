/*
 * Native ad listener for ActStyleChooser3 that acts only when a load finishes. If the loaded ad is
 * the same object as the chooser's ad field, it asks the chooser to show it. The media,
 * impression, click and error callbacks do nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.AdError;
import com.facebook.ads.Ad;

class StyleChooser3AdListener implements com.facebook.ads.NativeAdListener {

    final ActStyleChooser3 chooser;

    StyleChooser3AdListener(ActStyleChooser3 actStyleChooser3) {
        this.chooser = actStyleChooser3;
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onAdLoaded(Ad ad) {
        // The identity check means a load for an ad the chooser has since replaced or cleared is
        // ignored.
        if (this.chooser.ad != null && this.chooser.ad == ad) {
            this.chooser.showAd(this.chooser.ad);
        }
    }
}
