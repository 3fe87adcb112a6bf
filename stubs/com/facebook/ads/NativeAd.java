// Stand-in for the Facebook Audience Network SDK: a native ad that serves no ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements a_2 {
    private ar listener;

    public NativeAd(Context context, String placementId) {}

    /** Set listener. */
    public void a(ar listener) { this.listener = listener; }

    /** Load: always fails, reported later on the main looper to whatever listener is set by then. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ar l = listener;
            if (l != null) l.a(this, new h());
        });
    }
}
