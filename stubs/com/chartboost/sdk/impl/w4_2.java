// Stand-in for w4_2 (Chartboost SDK internals), written for this project: only the members the app calls.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

public final class w4_2 {
    public static void a(StartCallback callback, StartError error) {
        callback.onStartCompleted(error);
    }
}
