package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Closes the progress dialog, then shows the interstitial if it loaded and is still valid.
 */
class DelayedAdRunnable4 implements Runnable {
    final ActStickerPath4 activity;

    DelayedAdRunnable4(ActStickerPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
        if (this.activity.fbInterstitial != null && this.activity.fbInterstitial.isAdLoaded() && !this.activity.fbInterstitial.isAdInvalidated()) {
            this.activity.fbInterstitial.show();
        }
    }
}
