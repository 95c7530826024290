package com.android.billingclient.api;

// Stand-in for Google Play Billing, written for this project: a store that answers unpaid.
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
