// Stand-in for ConsentInformation (Google UMP), written for this project: only the members the app calls.
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the consent status in SharedPreferences: 0 unknown, 1 not required, 2 required,
 * 3 obtained.
 */
public final class ConsentInfo {
    public static final String PREFS_NAME = "consent_stand_in";
    public static final String KEY_STATUS = "status";

    private final SharedPreferences prefs;

    public ConsentInfo(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stand-in device is outside every consent region: consent becomes not required, and
     * onSuccess is told on the main looper. onFailure is never called.
     */
    public void requestUpdate(Activity activity, ConsentParameters params, ConsentInfoCallback onSuccess,
            ConsentInfoReceiver onFailure) {
        prefs.edit().putInt(KEY_STATUS, 1).apply();
        new Handler(Looper.getMainLooper()).post(() -> onSuccess.onConsentInfoUpdated(this));
    }

    /** Whether ads may be requested: consent is not required or was obtained. */
    public boolean canRequestAds() {
        int status = prefs.getInt(KEY_STATUS, 0);
        return status == 1 || status == 3;
    }

    /** The same check under the internal name that the SDK's inlined code calls. */
    public boolean a() {
        return canRequestAds();
    }
}
