// Stand-in for h3_2 (Chartboost SDK internals), written for this project: only the members the app calls.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public final class h3_2 {
    public static void a(h3_2 owner, Interstitial ad) {
    }

    public static void a(InterstitialCallback callback, Interstitial ad) {
    }

    public static void b(InterstitialCallback callback, Interstitial ad) {
    }

    public static void c(InterstitialCallback callback, Interstitial ad) {
    }
}
