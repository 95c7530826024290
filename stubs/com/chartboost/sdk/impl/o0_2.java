// Stand-in for o0_2 (Chartboost SDK internals), written for this project: only the members the app calls.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public final class o0_2 {
    public static void a(BannerCallback callback, Banner ad) {
    }

    public static void a(o0_2 owner, Banner ad) {
    }

    public static void c(BannerCallback callback, Banner ad) {
    }

    public static void d(BannerCallback callback, Banner ad) {
    }
}
