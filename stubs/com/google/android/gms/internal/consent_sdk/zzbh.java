// Stand-in for zzbh, the consent form load failure callback (Google UMP), written for this project: only the members the app calls.
package com.google.android.gms.internal.consent_sdk;

import app.consent.ConsentFormListener;

public final class zzbh {
    public final ConsentFormListener listener;

    public zzbh(ConsentFormListener listener) {
        this.listener = listener;
    }
}
