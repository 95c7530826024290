// Stand-in for the native ad loaded listener wrapper (Google Mobile Ads), written for this project: only the members the app calls.
package e5;

import com.google.android.gms.ads.nativead.NativeAd;

public class l10 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public l10(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
