package vn.talvinix.free;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.billing.PurchaseCallbacks;
import app.billing.model.BillingResponse;
import app.billing.model.ProductInfo;
import app.billing.model.PurchaseInfo;
import app.billing.type.ErrorTypes;
import app.friends.ProductAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the premium screen's billing listener: the store's products fill the list, and a
 * purchase, new or restored, makes the user premium.
 */
public final class ProductLoadRunnable implements Runnable {
    public final PremiumActivity activity;

    public ProductLoadRunnable(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.billing.listener = new PurchaseCallbacks() {
            @Override
            public void onPurchased(PurchaseInfo purchase) {
                activity.prefs.setPremium();
            }

            @Override
            public void onError(BillingResponse response) {
                Log.d("BillingConnector", "Error type: " + ErrorTypes.nameOf(response.errorType) + " Response code: " + response.responseCode + " Message: " + response.message);
            }

            @Override
            public void onPurchasesRestored(List list) {
                activity.prefs.setPremium();
            }

            @Override
            public void onProductsLoaded(List<ProductInfo> list) {
                List<c8.e_2> products = new ArrayList<>();
                for (ProductInfo product : list) {
                    products.add(product.details);
                }
                activity.presenter = new ProductAdapter(products, activity);
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.recyclerView.setAdapter(activity.presenter);
            }

            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected() {
            }
        };
    }
}
