// Stand-in for InterstitialCallback (Chartboost SDK), written for this project: only the members the app calls.
package com.chartboost.sdk.callbacks;

public interface InterstitialCallback {
}
