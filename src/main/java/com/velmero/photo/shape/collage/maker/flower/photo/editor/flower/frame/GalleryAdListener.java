/*
 * Receives native ad callbacks for ActGallery and shows the ad once it has loaded; errors, clicks,
 * impressions and media downloads are ignored.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class GalleryAdListener implements com.facebook.ads.NativeAdListener {
    final ActGallery gallery;

    GalleryAdListener(final ActGallery activity) {
        this.gallery = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check skips callbacks from any ad other than the one currently held in
        // gallery.nativeAd.
        if (gallery.nativeAd != null && gallery.nativeAd == ad) {
            ActGallery.showNativeAd(gallery, gallery.nativeAd);
        }
    }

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
