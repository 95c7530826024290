// Stand-in for z5_2 (Chartboost SDK internals), written for this project: only the members the app calls.
package com.chartboost.sdk.impl;

public final class z5_2 {
    public static void a(z5_2 owner) {
    }
}
