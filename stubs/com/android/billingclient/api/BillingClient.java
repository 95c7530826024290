package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Google Play Billing, written for this project: a store that answers unpaid.
// It sells the products in CATALOGUE; nobody owns anything unless a test calls addPurchase, and
// every purchase flow ends with the user backing out (response code 1).
public final class BillingClient {
    /** product id, type ("inapp" or "subs"), title, formatted price. */
    public static final String[][] CATALOGUE = {
            {"vn.talvinix.ranking.free.premium", "inapp", "Premium", "$9.99"},
            {"vn.talvinix.ranking.free.weekly", "subs", "Weekly", "$0.99"},
            {"vn.talvinix.ranking.free.monthly", "subs", "Monthly", "$2.99"},
            {"vn.talvinix.ranking.free.yearly", "subs", "Yearly", "$19.99"},
    };
    public static final List<Purchase> OWNED = new ArrayList<>();

    public final PurchasesUpdatedListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean ready = false;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests: the store now holds this purchase. */
    public static void addPurchase(Purchase purchase) {
        OWNED.add(purchase);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(0, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<c8.e_2> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (String[] item : CATALOGUE) {
                if (item[0].equals(product.a) && item[1].equals(product.b)) {
                    found.add(new c8.e_2(item[0], item[1], item[2], item[3]));
                }
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(0, ""), found));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            for (String[] item : CATALOGUE) {
                if (item[0].equals(purchase.getProducts().get(0)) && item[1].equals(productType)) {
                    owned.add(purchase);
                }
            }
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(0, ""), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(1, "The stand-in store takes no payment"), null));
        return new BillingResult(0, "");
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener responseListener) {
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(0, "")));
    }
}
