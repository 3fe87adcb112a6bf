package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

class DismissDialogRunnable3 implements Runnable {

    final ActShareImage activity;

    DismissDialogRunnable3(ActShareImage shareImage) {

        this.activity = shareImage;

    }

    @Override

    public void run() {

        // Dismisses the dialog first. e() then runs only for a non-null interstitialAd whose d()
        // is true and b() is false.
        if (this.activity.dialog.isShowing()) {

            this.activity.dialog.dismiss();

        }
        if (!(this.activity.interstitialAd == null || !this.activity.interstitialAd.d() || this.activity.interstitialAd.b())) {

            this.activity.interstitialAd.e();

        }

    }

}
