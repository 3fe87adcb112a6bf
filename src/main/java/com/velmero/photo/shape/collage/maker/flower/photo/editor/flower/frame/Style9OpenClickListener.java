/*
 * Guarded by isClickAllowed(), a click launches ActStyleChooser9 and follows it with the chooser's
 * interstitial ad request; when not allowed, nothing happens.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;

class Style9OpenClickListener implements View.OnClickListener {
    final ActStyleChooser chooser;

    Style9OpenClickListener(ActStyleChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onClick(View view) {
        if (this.chooser.isClickAllowed()) {
            Intent intent = new Intent(this.chooser, ActStyleChooser9.class);
            this.chooser.startActivity(intent);
            this.chooser.showInterstitialAd();
        }
    }
}
