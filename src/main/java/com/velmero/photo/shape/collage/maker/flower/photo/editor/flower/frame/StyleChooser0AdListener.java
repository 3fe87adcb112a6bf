/*
 * Native ad listener for ActStyleChooser0 that acts only when a load finishes. If the loaded ad is
 * the same object as the chooser's ad field, it asks the chooser to show it. The media,
 * impression, click and error callbacks do nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.AdError;
import com.facebook.ads.Ad;

class StyleChooser0AdListener implements com.facebook.ads.NativeAdListener {

    final ActStyleChooser0 chooser;

    StyleChooser0AdListener(ActStyleChooser0 actStyleChooser0) {
        this.chooser = actStyleChooser0;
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
