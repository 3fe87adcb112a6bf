/*
 * Hub with ten style buttons, each with its own opener listener. On creation a non-cancelable
 * dialog with a close button is shown, and two interstitials load, one from com.facebook.ads and
 * one from Google Mobile Ads. canOpenChooser is the gate for opening: no chooser opens while the
 * dialog shows, and only one opens per visit, since showInterstitialAd sets chooserOpened and
 * onResume clears it. After an opening, the Google interstitial shows if it has loaded; otherwise
 * a new load starts.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The style hub: ten buttons, each opening its style's frame chooser.
 */
public class ActStyleChooser extends Activity {

    Dialog adDialog;
    com.facebook.ads.InterstitialAd fbInterstitial;
    private InterstitialAd interstitialAd;
    /**
     * Set by showInterstitialAd and cleared by onResume, so coming back to the hub lets one more
     * tap through.
     */
    private boolean chooserOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_style_hub);
        findViewById(R.id.style_0).setOnClickListener(new StyleChooser0Opener(this));
        findViewById(R.id.style_1).setOnClickListener(new StyleChooser1Opener(this));
        findViewById(R.id.style_2).setOnClickListener(new StyleChooser2Opener(this));
        findViewById(R.id.style_3).setOnClickListener(new StyleChooser3Opener(this));
        findViewById(R.id.style_4).setOnClickListener(new StyleChooser4Opener(this));
        findViewById(R.id.style_5).setOnClickListener(new StyleChooser5Opener(this));
        findViewById(R.id.style_6).setOnClickListener(new StyleChooser6Opener(this));
        findViewById(R.id.style_7).setOnClickListener(new Style7OpenClickListener(this));
        findViewById(R.id.style_8).setOnClickListener(new Style8OpenClickListener(this));
        findViewById(R.id.style_9).setOnClickListener(new Style9OpenClickListener(this));

        adDialog = new Dialog(this);
        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adDialog.setContentView(R.layout.dialog_ad);
        adDialog.setCancelable(false);
        adDialog.findViewById(R.id.ad_close).setOnClickListener(new StyleDialogDismissListener(this, adDialog));
        adDialog.show();
        fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
        fbInterstitial.loadAd();
        fbInterstitial.setAdListener(new StyleChooserAdListener(this));
        // The ad unit id is set here, ahead of loadInterstitialAd, because the Google interstitial
        // needs it before any load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new StyleChooserAdCloseListener(this));
        loadInterstitialAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        chooserOpened = false;
    }

    /** A chooser opens once the ad wait is over, and once until the hub shows again. */
    boolean canOpenChooser() {
        // Example: with the dialog closed and nothing opened yet this gives true; after
        // showInterstitialAd it gives false until onResume.
        return !chooserOpened && !adDialog.isShowing();
    }

    boolean isClickAllowed() {
        return canOpenChooser();
    }

    void onChooserOpened() {
        showInterstitialAd();
    }

    /** After a chooser opens: the interstitial shows if one is loaded, else one is loaded. */
    void showInterstitialAd() {
        // Set before the ad check, so the gate closes whether or not an ad is ready.
        chooserOpened = true;
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    void loadInterstitialAd() {
        // Skips the request when an ad is already loaded; each request is tagged for
        // child-directed treatment.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    /** The Facebook interstitial has loaded: it shows after a short wait. */
    void showFacebookAd() {
        new Handler().postDelayed(new StyleAdDismissRunnable(this), 2000);
    }

    @Override
    protected void onDestroy() {
        fbInterstitial.destroy();
        super.onDestroy();
    }
}
