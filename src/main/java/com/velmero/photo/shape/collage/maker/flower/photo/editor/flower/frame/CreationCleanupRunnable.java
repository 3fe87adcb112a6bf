package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Closes the progress dialog first. It then calls e() only when interstitialAd is non-null, d() is
 * true and b() is false.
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
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.d() && !this.activity.interstitialAd.b()) {
            this.activity.interstitialAd.e();
        }
    }
}
