package app.friends;

/**
 * Keeps a loaded native ad for the next NativeView.
 */
public final class NativeAdLoadedListener implements k4.b_2.c {
    @Override
    public void a(k4.b_2 nativeAd) {
        NativeAdLoader.nativeAd = nativeAd;
    }
}
