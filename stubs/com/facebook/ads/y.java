// Stand-in for the Facebook Audience Network SDK: interstitial ad listener.
package com.facebook.ads;

public interface y {
    void a(a_2 ad);          // loaded
    void a(a_2 ad, h error); // error
    void b(a_2 ad);
    void c(a_2 ad);
    void d(a_2 ad);
    void e(a_2 ad);
}
