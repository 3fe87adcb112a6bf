/*
 * Forwards native ad callbacks to the owning share activity, acting only when a load completes.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.AdError;

class AdLoadListener implements NativeAdListener {

    final ActShareDelete owner;

    AdLoadListener (ActShareDelete activity) {
        owner = activity;
    }
    @Override
    public void onAdLoaded(Ad ad) {
        // The reference check ignores a load for any ad other than the one the activity currently
        // holds, including when it holds none.
        if( owner.ad != null && owner.ad == ad ) {
            owner.showAd(owner.ad);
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
