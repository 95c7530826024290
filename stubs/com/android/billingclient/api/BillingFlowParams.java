package com.android.billingclient.api;

// Stand-in for Google Play Billing, written for this project: a store that answers unpaid.
public final class BillingFlowParams {
    public final c8.e_2 productDetails;

    public BillingFlowParams(c8.e_2 productDetails) {
        this.productDetails = productDetails;
    }
}
