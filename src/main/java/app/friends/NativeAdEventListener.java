package app.friends;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs a failed load of the native ad kept for the next NativeView.
 */
public final class NativeAdEventListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("AdUtils", "NativeAds: failed to precache " + error);
    }
}
