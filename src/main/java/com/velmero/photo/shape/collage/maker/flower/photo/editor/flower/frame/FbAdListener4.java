package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.y;

/**
 * Ad callbacks for ActStickerPath4: a loaded ad is shown after a short wait; an error, or the ad
 * shown or closed, closes the progress dialog.
 */
class FbAdListener4 implements y {
    final ActStickerPath4 activity;

    FbAdListener4(ActStickerPath4 activity) {
        this.activity = activity;
    }

    private void dismissDialog() {
        if (this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void a(a_2 ad) {
        this.activity.scheduleAd();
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
