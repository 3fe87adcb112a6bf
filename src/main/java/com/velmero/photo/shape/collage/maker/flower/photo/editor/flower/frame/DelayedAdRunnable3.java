package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Closes the progress dialog, then shows the interstitial if it loaded and is still valid.
 */
class DelayedAdRunnable3 implements Runnable {
    final ActStickerPath3 activity;

    DelayedAdRunnable3(ActStickerPath3 activity) {
        this.activity = activity;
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
