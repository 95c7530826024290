// Stand-in for Chartboost (Chartboost SDK), written for this project: only the members the app calls.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.callbacks.StartCallback;

public final class Chartboost {
    /** The context given to startWithAppId; Interstitial.show uses it for its dialog. */
    public static Context context;

    private Chartboost() {
    }

    /** Starts at once: the callback is told on the main looper, with null for success. */
    public static void startWithAppId(Context context, String appId, String appSignature, StartCallback callback) {
        Chartboost.context = context;
        new Handler(Looper.getMainLooper()).post(() -> callback.onStartCompleted(null));
    }
}
