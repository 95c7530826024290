package app.billing;

import app.billing.model.BillingResponse;
import app.billing.model.ProductInfo;
import app.billing.model.PurchaseInfo;

import java.util.List;

/**
 * What BillingManager reports, always on the main thread.
 */
public interface PurchaseCallbacks {
    void onPurchased(PurchaseInfo purchase);

    void onError(BillingResponse response);

    void onPurchasesRestored(List list);

    void onProductsLoaded(List<ProductInfo> list);

    void onConnected();

    void onDisconnected();
}
