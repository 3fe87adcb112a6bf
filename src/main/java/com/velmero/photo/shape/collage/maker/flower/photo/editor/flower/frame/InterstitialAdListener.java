package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.ar;
import com.facebook.ads.h;

class InterstitialAdListener implements ar {

    final ActShareImage activity;

    InterstitialAdListener(ActShareImage shareImage) {

        this.activity = shareImage;

    }

    @Override

    public void a(a_2 ad) {

        // Displays only when the ad passed in is the very same instance as the activity's current
        // facebookAd.
        if (this.activity.facebookAd != null && this.activity.facebookAd == ad) {

            this.activity.displayAd(this.activity.facebookAd);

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
