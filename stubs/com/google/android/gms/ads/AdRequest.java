// Stand-in for AdRequest (Google Mobile Ads), written for this project: only the members the app calls.
package com.google.android.gms.ads;

import d4.f2_2;

public class AdRequest {
    /** The request parcel that the ad managers read. */
    public final f2_2 a = new f2_2();

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
