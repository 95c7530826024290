// Stand-in for zzct, the consent SDK's thread check (Google UMP), written for this project: only the members the app calls.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzct {
    private zzct() {
    }

    /** Throws unless called on the main thread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
