package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.y;

/**
 * Ad callbacks for ActStickerPath9: a loaded ad is shown after a short wait; an error, or the ad
 * shown or closed, closes the progress dialog.
 */
class FbInterstitialListener9 implements y {
    final ActStickerPath9 activity;

    FbInterstitialListener9(ActStickerPath9 activity) {
        this.activity = activity;
    }

    private void dismissDialog() {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public void a(a_2 ad) {
        this.activity.scheduleDelayedTask();
    }

    @Override
    public void a(a_2 ad, h error) {
        dismissDialog();
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
        dismissDialog();
    }

    @Override
    public void e(a_2 ad) {
        dismissDialog();
    }
}
