package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for Google Play Billing, written for this project: a store that answers unpaid.
public final class Purchase {
    public final String a;
    public final String b;
    public final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        a = originalJson;
        b = signature;
        json = new JSONObject(originalJson);
    }

    public List<String> getProducts() {
        return Collections.singletonList(json.optString("productId"));
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    /** 1 purchased, 2 pending. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", 1);
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }
}
