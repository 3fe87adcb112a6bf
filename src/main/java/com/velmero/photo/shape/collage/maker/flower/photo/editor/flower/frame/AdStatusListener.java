package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.y;

/**
 * Listener for handling issues with ads errors and successful loading
 */
class AdStatusListener implements y {
    final ActStickerPath6 activity;

    AdStatusListener(final ActStickerPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        // The interstitial is shown after this callback rather than at request time.
        this.activity.dismissAdAfterDelay();
    }

    @Override
    public void a(a_2 ad, h adError) {
        // Every callback except b and c dismisses a still-visible progress dialog, so the spinner
        // is not left on screen.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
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
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void e(a_2 ad) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
