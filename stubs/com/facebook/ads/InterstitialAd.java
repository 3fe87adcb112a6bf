// Stand-in for the Facebook Audience Network SDK: an interstitial that serves no ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {}

    /** Always fails, reported later on the main looper to whatever listener is set by then. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener l = listener;
            if (l != null) l.onError(this, new AdError());
        });
    }

    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }

    public void destroy() { listener = null; }

    public boolean isAdLoaded() { return false; }

    public boolean isAdInvalidated() { return true; }

    /** Nothing to show. */
    public void show() {}
}
