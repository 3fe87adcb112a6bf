/*
 * Listens for a native ad on the share screen and, once it loads, hands the activity's current ad
 * to displayAd; errors, clicks, impressions and media downloads do nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.AdError;

class ShareImageAdListener implements NativeAdListener {

    final ActShareImage activity;

    ShareImageAdListener(ActShareImage shareImage) {

        this.activity = shareImage;

    }

    @Override

    public void onAdLoaded(Ad ad) {

        // Displays only when the ad passed in is the very same instance as the activity's current
        // facebookAd.
        if (this.activity.facebookAd != null && this.activity.facebookAd == ad) {

            // A load reported for an older ad, after facebookAd has moved on to another instance,
            // is ignored.
            this.activity.displayAd(this.activity.facebookAd);

        }

    }

    /**
     * A failed load is dropped: no ad is shown, and nothing here retries.
     */
    @Override

    public void onError(Ad ad, AdError adError) {

    }

    @Override

    public void onAdClicked(Ad ad) {

    }

    @Override

    public void onLoggingImpression(Ad ad) {

    }

    @Override

    public void onMediaDownloaded(Ad ad) {

    }

}
