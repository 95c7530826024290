package vn.talvinix.free;

import app.billing.PurchaseCallbacks;
import app.billing.model.BillingResponse;
import app.billing.model.ProductInfo;
import app.billing.model.PurchaseInfo;
import app.billing.type.ErrorTypes;

import android.util.Log;
import android.widget.Toast;

import java.util.List;

// sets up the billing listener of the menu
public final class BillingSetupRunnable implements Runnable {

    public final Menu menu;

    public BillingSetupRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {

        menu.billing.listener = new PurchaseCallbacks() {

            @Override
            public final void onPurchased(PurchaseInfo purchase) {

                String str = purchase.productId;

                if (!menu.prefs.isPremium()) {
                    menu.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            Toast.makeText(menu, "You have purchased  " + str + " successfully", 1).show();
                        }
                    });
                }
                menu.prefs.setPremium();
            }

            @Override
            public final void onError(BillingResponse response) {

                Log.d("BillingConnector", "Error type: " + ErrorTypes.nameOf(response.errorType) + " Response code: " + response.responseCode + " Message: " + response.message);
                Toast.makeText(menu, "Error type: " + ErrorTypes.nameOf(response.errorType) + " Response code: " + response.responseCode + " Message: " + response.message, 0).show();
            }

            @Override
            public final void onPurchasesRestored(List list) {

                for (PurchaseInfo purchase : (List<PurchaseInfo>) list) {
                    String str = purchase.productId;
                    if (!menu.prefs.isPremium()) {
                        menu.runOnUiThread(new RestoredPurchaseToast(BillingSetupRunnable.this, str));
                    }
                    menu.prefs.setPremium();
                }
            }

            @Override
            public final void onProductsLoaded(List<ProductInfo> list) {
            }

            @Override
            public final void onConnected() {
            }

            @Override
            public final void onDisconnected() {
            }
        };
    }
}
