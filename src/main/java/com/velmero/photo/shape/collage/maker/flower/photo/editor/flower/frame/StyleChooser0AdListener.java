package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;

class StyleChooser0AdListener implements com.facebook.ads.ar {

    final ActStyleChooser0 chooser;

    StyleChooser0AdListener(ActStyleChooser0 actStyleChooser0) {
        this.chooser = actStyleChooser0;
    }

    public void d(a_2 ad) {
    }

    public void c(a_2 ad) {
    }

    public void b(a_2 ad) {
    }

    public void a(a_2 ad, com.facebook.ads.h error) {
    }

    public void a(a_2 ad) {
        // Only the exact instance held in chooser.ad is shown. Callbacks for any other ad, or
        // while ad is null, are ignored.
        if (this.chooser.ad != null && this.chooser.ad == ad) {
            this.chooser.showAd(this.chooser.ad);
        }
    }
}
