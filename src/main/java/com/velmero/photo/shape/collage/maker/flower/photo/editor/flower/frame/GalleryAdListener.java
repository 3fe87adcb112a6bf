package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.h;

class GalleryAdListener implements com.facebook.ads.ar {
    final ActGallery gallery;

    GalleryAdListener(final ActGallery activity) {
        this.gallery = activity;
    }

    @Override
    public void a(a_2 ad) {
        // Only the instance held in gallery.nativeAd is shown; callbacks for any other ad object
        // are ignored.
        if (gallery.nativeAd != null && gallery.nativeAd == ad) {
            ActGallery.showNativeAd(gallery, gallery.nativeAd);
        }
    }

    @Override
    public void a(a_2 ad, h adError) {

    }

    @Override
    public void b(a_2 ad) {

    }

    @Override
    public void c(a_2 ad) {

    }

    @Override
    public void d(a_2 ad) {

    }
}
