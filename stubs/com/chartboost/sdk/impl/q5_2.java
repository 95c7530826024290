// Stand-in for q5_2 (Chartboost SDK internals), written for this project: only the members the app calls.
package com.chartboost.sdk.impl;

public final class q5_2 {
}
