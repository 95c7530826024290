package com.android.billingclient.api;

import java.util.List;

// Stand-in for Google Play Billing, written for this project: a store that answers unpaid.
public final class QueryProductDetailsParams {
    public final List<Product> productList;

    public QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static final class Product {
        public final String a;
        public final String b;

        public Product(String productId, String productType) {
            a = productId;
            b = productType;
        }
    }
}
