// Stand-in for StartError (Chartboost SDK), written for this project: only the members the app calls.
package com.chartboost.sdk.events;

public class StartError {
}
