// Stand-in for zzbq, the consent form loader (Google UMP), written for this project: only the members the app calls.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import app.consent.ConsentInfo;

public final class zzbq {
    private final SharedPreferences prefs;

    public zzbq(Context context) {
        prefs = context.getSharedPreferences(ConsentInfo.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * There is no form to show: when consent is required it counts as obtained. Either way the
     * form's listener is told with no error; onFailed is not used.
     */
    public void b(zzbg onLoaded, zzbh onFailed) {
        if (prefs.getInt(ConsentInfo.KEY_STATUS, 0) == 2) {
            prefs.edit().putInt(ConsentInfo.KEY_STATUS, 3).apply();
        }
        onLoaded.listener.onResult(null);
    }
}
