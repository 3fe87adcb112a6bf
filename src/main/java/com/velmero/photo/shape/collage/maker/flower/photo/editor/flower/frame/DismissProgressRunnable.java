package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Closes the progress dialog. Then it calls e() only when facebookInterstitial is non-null, d() is
 * true and b() is false.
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
        if (activity.facebookInterstitial != null && activity.facebookInterstitial.d() && !activity.facebookInterstitial.b()) {
            activity.facebookInterstitial.e();
        }
    }
}
