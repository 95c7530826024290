// Stand-in for j1_2 (Chartboost SDK internals), written for this project: only the members the app calls.
package com.chartboost.sdk.impl;

public final class j1_2 {
    public static void a(j1_2 owner) {
    }
}
