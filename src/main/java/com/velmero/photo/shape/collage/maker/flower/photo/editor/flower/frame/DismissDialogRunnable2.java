/*
 * Closes the activity's progress dialog if it is open. It then shows the Facebook interstitial,
 * but only when one exists, has loaded and is not invalidated.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

    class DismissDialogRunnable2 implements Runnable {
        final ActStickerPath6 activity;

        DismissDialogRunnable2(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void run() {
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            // If any of the three checks fails, show() is skipped silently.
            if (activity.fbInterstitial != null && activity.fbInterstitial.isAdLoaded() && !activity.fbInterstitial.isAdInvalidated()) {
                activity.fbInterstitial.show();
            }
        }
    }
