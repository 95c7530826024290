package vn.talvinix.free;

import android.widget.Toast;

// toast if purchase has restored
public final class RestoredPurchaseToast implements Runnable {

    public final BillingSetupRunnable outer;
    public final String purchaseName;

    public RestoredPurchaseToast(BillingSetupRunnable billingSetup, String str) {
        outer = billingSetup;
        purchaseName = str;
    }

    @Override
    public final void run() {
        String str = "RESTORED previous purchase " + purchaseName;
        Toast.makeText(outer.menu, str, 0).show();
    }
}
