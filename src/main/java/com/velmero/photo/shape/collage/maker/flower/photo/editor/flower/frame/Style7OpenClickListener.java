/*
 * When isClickAllowed() permits, opens ActStyleChooser7 from the chooser and then asks the chooser
 * to show an interstitial ad; otherwise the click is ignored.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;

class Style7OpenClickListener implements View.OnClickListener {
    final ActStyleChooser chooser;

    Style7OpenClickListener(ActStyleChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onClick(View view) {
        if (this.chooser.isClickAllowed()) {
            Intent intent = new Intent(this.chooser, ActStyleChooser7.class);
            this.chooser.startActivity(intent);
            this.chooser.showInterstitialAd();
        }
    }
}
