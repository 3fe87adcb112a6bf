package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

class DismissDialogRunnable3 implements Runnable {

    final ActShareImage activity;

    DismissDialogRunnable3(ActShareImage shareImage) {

        this.activity = shareImage;

    }

    @Override

    public void run() {

        // Dismisses the dialog first. show() then runs only for a non-null interstitialAd whose isAdLoaded()
        // is true and isAdInvalidated() is false.
        if (this.activity.dialog.isShowing()) {

            this.activity.dialog.dismiss();

        }
        if (!(this.activity.interstitialAd == null || !this.activity.interstitialAd.isAdLoaded() || this.activity.interstitialAd.isAdInvalidated())) {

            this.activity.interstitialAd.show();

        }

    }

}
