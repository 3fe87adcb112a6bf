package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

class AdDismissRunnable implements Runnable {
    final ActStickerPath9 activity;

    AdDismissRunnable(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // The null check must stay first, since isAdLoaded() and isAdInvalidated() are called on fbInterstitial.
        if (activity.fbInterstitial != null && activity.fbInterstitial.isAdLoaded() && !activity.fbInterstitial.isAdInvalidated()) {
            activity.fbInterstitial.show();
        }
    }
}
