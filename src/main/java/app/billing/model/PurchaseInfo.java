package app.billing.model;

import app.types.PurchaseType;

import com.android.billingclient.api.Purchase;

/**
 * A verified purchase of one product.
 */
public final class PurchaseInfo {
    public final PurchaseType type;
    public final Purchase purchase;
    public final String productId;

    public PurchaseInfo(PurchaseType type, Purchase purchase) {
        this.type = type;
        this.purchase = purchase;
        this.productId = purchase.getProducts().get(0);
    }
}
