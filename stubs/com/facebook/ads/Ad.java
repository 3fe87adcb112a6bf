// Stand-in for the Facebook Audience Network SDK: an ad (marker only).
package com.facebook.ads;

public interface Ad {}
