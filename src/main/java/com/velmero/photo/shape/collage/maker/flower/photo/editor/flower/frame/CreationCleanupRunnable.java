package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Closes the progress dialog first. It then calls show() only when interstitialAd is non-null, isAdLoaded() is
 * true and isAdInvalidated() is false.
 */
class CreationCleanupRunnable implements Runnable {
    final ActCreation activity;

    CreationCleanupRunnable(ActCreation act) {
        this.activity = act;
    }

    @Override
    public void run() {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded() && !this.activity.interstitialAd.isAdInvalidated()) {
            this.activity.interstitialAd.show();
        }
    }
}
