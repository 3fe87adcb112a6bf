/*
 * Shows the no-creations screen, whose button opens the style hub, and meanwhile puts up a
 * non-cancelable loading dialog while an interstitial loads. showInterstitialAd ends that wait: it
 * dismisses the dialog if it is still up and then shows the ad.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.facebook.ads.InterstitialAd;

/**
 * Tells that no collage is saved yet; its button opens the style hub.
 */
public class ActNoImageSave extends Activity {

    Dialog loadingDialog;
    private InterstitialAd facebookAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_no_image_save);
        findViewById(R.id.no_image_start).setOnClickListener(new OpenStyleChooserListener(this));
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setMessage("Showing AD...");
        dialog.setCancelable(false);
        dialog.show();
        loadingDialog = dialog;
        facebookAd = new InterstitialAd(this, getString(R.string.FB_interstitialAd));
        facebookAd.loadAd();
        facebookAd.setAdListener(new FacebookAdListener(this));
    }

    /** The interstitial has loaded: the wait ends and it shows. */
    void showInterstitialAd() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Shows the ad only when it is loaded and not invalidated, so a call with no usable ad
        // just ends the wait.
        if (facebookAd.isAdLoaded() && !facebookAd.isAdInvalidated()) {
            facebookAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ad before the activity goes.
        facebookAd.destroy();
        super.onDestroy();
    }
}
