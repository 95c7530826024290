package com.android.billingclient.api;

// Stand-in for Google Play Billing, written for this project: a store that answers unpaid.
public final class BillingResult {
    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}
