// Stand-in for NativeAd (Google Mobile Ads), written for this project: only the members the app calls.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** Star rating, or null. */
    public abstract Double getStarRating();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
