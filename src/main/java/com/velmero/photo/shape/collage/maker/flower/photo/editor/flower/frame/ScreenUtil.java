/*
 * Holds app-wide static values (a default screen size, a display mode, a store search URI and
 * three encoded strings) and a connectivity check used by the store and rating click listeners.
 * All state is static and set once when the class loads.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ScreenUtil extends Application {

    /**
     * Not set in the static block, so it starts at 0.0f.
     */
    public static float density;

    public static int displayMode;

    public static String encodedKeyPrimary;

    public static String encodedKeySecondary;

    public static String encodedKeyTertiary;

    public static String marketUrl;

    public static int screenHeight;

    public static int screenWidth;

    static {

        displayMode = 0;

        // Defaults for a 1080 by 1920 screen; the fields are public and mutable.
        screenWidth = 1080;

        screenHeight = 1920;

        marketUrl = "market://search?q=pub:Example+Studio";

        encodedKeyPrimary = "kGyUSHz2+AyIqMzx3WJWA5F3JLBUAu3+DmohQOJZ/9JHbTC3N4LTjHcCwfuevlDOOii0aLMis7M=";

        encodedKeySecondary = "kGyUSHz2+AyIqMzx3WJWA5F3JLBUAu3+DmohQOJZ/9JHbTC3N4LTjHcCwfuevlDOOii0aLMis7M=";

        encodedKeyTertiary = "kGyUSHz2+AyIqMzx3WJWA5F3JLBUAu3+DmohQOJZ/9JHbTC3N4LTjHcCwfuevlDOOii0aLMis7M=";

    }

    public static boolean isNetworkAvailable(Context context) {

        boolean available = false;

        // getActiveNetworkInfo returns null when no network is active, which the check below turns
        // into false.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {

            available = true;

        }

        return available;

    }

}
