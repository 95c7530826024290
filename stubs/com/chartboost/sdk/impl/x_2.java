// Stand-in for x_2 (Chartboost SDK internals), written for this project: only the members the app calls.
package com.chartboost.sdk.impl;

public final class x_2 {
}
