/*
 * Relays interstitial ad events to ActShareImage. A loaded ad triggers activity.showAd(). Display,
 * dismissal or failure each close the activity's dialog if it is still showing. Clicks and
 * impressions are ignored.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Ad callbacks for the share screen; closes its dialog when the ad is done or fails
 */
class AdDismissListener2 implements InterstitialAdListener {

	final ActShareImage activity;

	AdDismissListener2(ActShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		if (activity.dialog.isShowing())
			activity.dialog.dismiss();
	}

	@Override
	public void onError(Ad ad, AdError error) {

		if (activity.dialog.isShowing())
			activity.dialog.dismiss();
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// The dialog stays open here; it closes only on a later display, dismissal or error event.
		activity.showAd();
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

		if (activity.dialog.isShowing())
			activity.dialog.dismiss();
	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}
}
