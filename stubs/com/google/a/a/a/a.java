// Stand-in for an unknown (obfuscated) ads helper: does nothing.
package com.google.a.a.a;

public class a {
    public static void a(boolean b1, boolean b2, android.app.Activity activity) {}
}
