// Stand-in for m2_2 (Chartboost SDK internals), written for this project: only the members the app calls.
package com.chartboost.sdk.impl;

public final class m2_2 {
    public static void a(m2_2 owner, p5_2 first, q5_2 second) {
    }
}
