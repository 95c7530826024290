// Stand-in for StartCallback (Chartboost SDK), written for this project: only the members the app calls.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.StartError;

public interface StartCallback {
    void onStartCompleted(StartError error);
}
