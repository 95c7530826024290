package app.friends;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a loaded native ad for the next NativeView.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader.nativeAd = nativeAd;
    }
}
