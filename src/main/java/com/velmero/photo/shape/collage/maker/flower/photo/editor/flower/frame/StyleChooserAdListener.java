package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class StyleChooserAdListener implements com.facebook.ads.y {
    final ActStyleChooser chooser;

    StyleChooserAdListener(ActStyleChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void a(Ad ad) {
        this.chooser.showFacebookAd();
    }

    @Override
    public void a(Ad ad, AdError error) {
        // On an error the waiting dialog is closed so it does not stay on screen.
        if (this.chooser.adDialog.isShowing()) {
            this.chooser.adDialog.dismiss();
        }
    }

    @Override
    public void b(Ad ad) {
    }

    @Override
    public void c(Ad ad) {
    }

    @Override
    public void d(Ad ad) {
        if (this.chooser.adDialog.isShowing()) {
            this.chooser.adDialog.dismiss();
        }
    }

    @Override
    public void e(Ad ad) {
        if (this.chooser.adDialog.isShowing()) {
            this.chooser.adDialog.dismiss();
        }
    }
}
