package com.android.billingclient.api;

import java.util.List;

// Stand-in for Google Play Billing, written for this project: a store that answers unpaid.
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<c8.e_2> productDetails);
}
