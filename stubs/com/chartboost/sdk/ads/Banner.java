// Stand-in for Banner (Chartboost SDK), written for this project: only the members the app calls.
package com.chartboost.sdk.ads;

public class Banner implements Ad {
}
