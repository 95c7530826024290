package app.friends;

import android.util.Log;

/**
 * Logs a failed native ad load of a NativeView.
 */
public final class NativeAdCallback extends w3.c {
    @Override
    public void b(w3.i_2 error) {
        Log.d("AdUtils", "NativeAds: failed to load " + error);
    }
}
