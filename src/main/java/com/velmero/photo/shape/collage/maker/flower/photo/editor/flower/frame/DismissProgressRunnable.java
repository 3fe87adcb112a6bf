package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Closes the progress dialog. Then it calls show() only when facebookInterstitial is non-null, isAdLoaded() is
 * true and isAdInvalidated() is false.
 */
class DismissProgressRunnable implements Runnable {
    final ActStickerPath2 activity;

    DismissProgressRunnable(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    public void run() {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (activity.facebookInterstitial != null && activity.facebookInterstitial.isAdLoaded() && !activity.facebookInterstitial.isAdInvalidated()) {
            activity.facebookInterstitial.show();
        }
    }
}
