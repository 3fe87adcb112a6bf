package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Closes the progress dialog first. It then calls show() only when facebookAd is non-null, isAdLoaded() is
 * true and isAdInvalidated() is false.
 */
class DialogCleanupRunnable implements Runnable {
    final ActStickerPath1 activity;

    DialogCleanupRunnable(ActStickerPath1 act) {
        this.activity = act;
    }

    @Override
    public void run() {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        if (this.activity.facebookAd != null && this.activity.facebookAd.isAdLoaded() && !this.activity.facebookAd.isAdInvalidated()) {
            this.activity.facebookAd.show();
        }
    }
}
