package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.ar;
import com.facebook.ads.h;

class AdLoadListener implements ar {

    final ActShareDelete owner;

    AdLoadListener (ActShareDelete activity) {
        owner = activity;
    }
    @Override
    public void a(a_2 adad) {
        // Shows the activity's ad only when this callback reports that same instance; callbacks
        // for any other instance are ignored.
        if( owner.ad != null && owner.ad == adad ) {
            owner.showAd(owner.ad);
        }
    }

    @Override
    public void a(a_2 adad, h adadadadadad) {

    }

    @Override
    public void b(a_2 adad) {

    }

    @Override
    public void c(a_2 adad) {

    }

    @Override
    public void d(a_2 adad) {

    }
}
