// Stand-in for Rewarded (Chartboost SDK), written for this project: only the members the app calls.
package com.chartboost.sdk.ads;

public class Rewarded implements Ad {
}
