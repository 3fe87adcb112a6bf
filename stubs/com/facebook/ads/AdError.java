// Stand-in for the Facebook Audience Network SDK: an ad error with no details.
package com.facebook.ads;

public class AdError {
    public AdError() {}
}
