package app.friends;

import android.util.Log;

/**
 * Logs a failed load of the native ad kept for the next NativeView.
 */
public final class NativeAdEventListener extends w3.c {
    @Override
    public void b(w3.i_2 error) {
        Log.d("AdUtils", "NativeAds: failed to precache " + error);
    }
}
