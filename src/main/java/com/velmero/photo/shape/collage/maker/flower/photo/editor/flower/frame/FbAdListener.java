package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.y;

/**
 * a(Ad) defers to delayShowAd. The two-argument a, d and e only dismiss the progress dialog, and b
 * and c do nothing. Each dismiss is guarded by isShowing.
 */
class FbAdListener implements y {
    final ActStickerPath2 activity;

    FbAdListener(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void a(a_2 ad) {
        this.activity.delayShowAd();
    }

    @Override
    public void a(a_2 ad, h adError) {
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
