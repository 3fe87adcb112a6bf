package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.h;

class StyleChooserAdListener implements com.facebook.ads.y {
    final ActStyleChooser chooser;

    StyleChooserAdListener(ActStyleChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void a(a_2 ad) {
        this.chooser.showFacebookAd();
    }

    @Override
    public void a(a_2 ad, h error) {
        // On an error the waiting dialog is closed so it does not stay on screen.
        if (this.chooser.adDialog.isShowing()) {
            this.chooser.adDialog.dismiss();
        }
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
        if (this.chooser.adDialog.isShowing()) {
            this.chooser.adDialog.dismiss();
        }
    }

    @Override
    public void e(a_2 ad) {
        if (this.chooser.adDialog.isShowing()) {
            this.chooser.adDialog.dismiss();
        }
    }
}
