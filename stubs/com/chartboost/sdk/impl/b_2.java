// Stand-in for b_2 (Chartboost SDK internals), written for this project: only the members the app calls.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

public final class b_2 {
    public static void a(AdCallback callback, String location, Ad ad) {
    }
}
