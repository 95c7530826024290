// Stand-in for zzc, the consent SDK's per-app holder (Google UMP), written for this project: only the members the app calls.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import app.consent.ConsentInfo;

public final class zzc {
    private static zzc instance;

    private final Context context;
    private final ConsentInfo info;
    private final zzbq formLoader;

    private zzc(Context context) {
        this.context = context;
        info = new ConsentInfo(context);
        formLoader = new zzbq(context);
    }

    /** One holder per application context. */
    public static synchronized zzc a(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (instance == null || instance.context != appContext) {
            instance = new zzc(appContext);
        }
        return instance;
    }

    public ConsentInfo b() {
        return info;
    }

    public zzbq c() {
        return formLoader;
    }
}
