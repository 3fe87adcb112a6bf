package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;

/**
 * Ad callbacks for ActStickerPath1. a(ad) triggers scheduleAdShow; a(ad, error), d and e close the
 * progress dialog.
 */
class AdDismissListener implements com.facebook.ads.y {
    final ActStickerPath1 activity;

    AdDismissListener(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void a(a_2 ad) {
        activity.scheduleAdShow();
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.h error) {
        // Checked with isShowing first so a repeated callback leaves the dialog alone.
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
