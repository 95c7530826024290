package app.friends;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs a failed native ad load of a NativeView.
 */
public final class NativeAdCallback extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("AdUtils", "NativeAds: failed to load " + error);
    }
}
