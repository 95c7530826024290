// Stand-in for Ad (Chartboost SDK), written for this project: only the members the app calls.
package com.chartboost.sdk.ads;

public interface Ad {
}
