// Stand-in for the Facebook Audience Network SDK: an interstitial that serves no ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class w implements a_2 {
    private y listener;

    public w(Context context, String placementId) {}

    /** Load: always fails, reported later on the main looper to whatever listener is set by then. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            y l = listener;
            if (l != null) l.a(this, new h());
        });
    }

    /** Set listener. */
    public void a(y listener) { this.listener = listener; }

    /** Destroy. */
    public void c() { listener = null; }

    /** Is loaded. */
    public boolean d() { return false; }

    /** Is invalidated. */
    public boolean b() { return true; }

    /** Show: nothing to show. */
    public void e() {}
}
