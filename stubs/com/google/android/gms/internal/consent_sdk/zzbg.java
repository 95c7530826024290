// Stand-in for zzbg, the consent form loaded callback (Google UMP), written for this project: only the members the app calls.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import app.consent.ConsentFormListener;

public final class zzbg {
    public final Activity activity;
    public final ConsentFormListener listener;

    public zzbg(Activity activity, ConsentFormListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
