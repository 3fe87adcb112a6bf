package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

/**
 * Dismisses the progress dialog and handles the pending ad if it is ready
 */
class DismissDialogRunnable implements Runnable {
    final ActStickerPath5 activity;

    DismissDialogRunnable(final ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The isShowing guard means the dialog is dismissed only while it is still visible.
        if (activity.loading.isShowing()) {
            activity.loading.dismiss();
        }

        // The null check comes first, so nothing is called on instAd when none was created.
        if (activity.instAd != null && activity.instAd.isAdLoaded() && !activity.instAd.isAdInvalidated()) {
            activity.instAd.show();
        }
    }
}
