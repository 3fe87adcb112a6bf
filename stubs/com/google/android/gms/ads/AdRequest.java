// Stand-in for Google Mobile Ads: an ad request carrying nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder tagForChildDirectedTreatment(boolean b) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
