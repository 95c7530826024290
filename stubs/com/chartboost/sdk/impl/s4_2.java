// Stand-in for s4_2 (Chartboost SDK internals), written for this project: only the members the app calls.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;

public final class s4_2 {
    public static void a(s4_2 owner, Rewarded ad) {
    }

    public static void b(RewardedCallback callback, Rewarded ad) {
    }

    public static void c(RewardedCallback callback, Rewarded ad) {
    }
}
