// Stand-in for u0_2 (Chartboost SDK internals), written for this project: only the members the app calls.
package com.chartboost.sdk.impl;

import responses.ResponseData;

public final class u0_2 {
    public static void a(u0_2 owner, x_2 result) {
    }

    public static void b(u0_2 owner) {
    }

    public void a(ResponseData data) {
    }
}
