package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

class StyleAdDismissRunnable implements Runnable {
    final ActStyleChooser chooser;

    StyleAdDismissRunnable(ActStyleChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void run() {
        if (this.chooser.adDialog.isShowing()) {
            this.chooser.adDialog.dismiss();
        }
        // The null check must stay first, since isAdLoaded() and isAdInvalidated() are called on fbInterstitial.
        if (this.chooser.fbInterstitial != null && this.chooser.fbInterstitial.isAdLoaded() && !this.chooser.fbInterstitial.isAdInvalidated()) {
            this.chooser.fbInterstitial.show();
        }
    }
}
