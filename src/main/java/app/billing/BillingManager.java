package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.billing.model.ProductInfo;
import app.billing.model.PurchaseInfo;
import app.tasks.ListDispatchTask;
import app.tasks.SetAddTask;
import app.types.PurchaseType;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Connects to the store, loads the products e (one-time) and f (subscriptions), restores the
 * purchases the store reports, and launches purchases. Every purchase must pass PurchaseVerifier
 * (a signature check with publicKey). j acknowledges new purchases, k is kept for consumables
 * (none here), l logs. Results reach listener on the main thread.
 */
public final class BillingManager {
    public final Context context;
    public final String publicKey;
    public PurchaseCallbacks listener;
    public List<String> e = new ArrayList<>();
    public List<String> f = new ArrayList<>();
    public boolean j, k, l;
    public BillingClient client;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<ProductInfo> products = new ArrayList<>();

    public BillingManager(Context context, String publicKey) {
        this.context = context;
        this.publicKey = publicKey;
    }

    /**
     * Connects; once connected, loads the products and restores the purchases.
     */
    public final void e() {
        client = new BillingClient(new PurchaseUpdateListener(this));
        client.startConnection(new Listener());
    }

    /**
     * Releases the connection.
     */
    public final void k() {
        if (client != null) {
            client.endConnection();
        }
    }

    public final void log(String message) {
        if (l) {
            Log.d("BillingConnector", message);
        }
    }

    public final Handler getHandler() {
        return handler;
    }

    public final void loadProducts() {
        List<QueryProductDetailsParams.Product> wanted = new ArrayList<>();
        for (String id : e) {
            wanted.add(new QueryProductDetailsParams.Product(id, "inapp"));
        }
        for (String id : f) {
            wanted.add(new QueryProductDetailsParams.Product(id, "subs"));
        }
        client.queryProductDetailsAsync(new QueryProductDetailsParams(wanted), (result, details) -> {
            if (result.a != 0) {
                handler.post(new SetAddTask(this, result, 3));
                return;
            }
            products.clear();
            for (c8.e_2 detail : details) {
                products.add(new ProductInfo(detail));
            }
            List<String> found = products.stream().map(product -> product.productId).collect(Collectors.toList());
            for (Object id : (List<?>) wanted.stream().map(ProductIdExtractor.INSTANCE).collect(Collectors.toList())) {
                if (!found.contains(id)) {
                    handler.post(new DelayedRunnable(this, id, 0));
                }
            }
            handler.post(new ListDispatchTask(this, new ArrayList<>(products), 1));
        });
    }

    /**
     * Keeps the purchases whose signature checks out. Restored ones are reported together; new
     * ones are acknowledged first when j is set.
     */
    public final void processPurchases(PurchaseType type, List purchases, boolean isRestore) {
        List<PurchaseInfo> verified = new ArrayList<>();
        List<?> checked = (List<?>) ((List<?>) purchases).stream().filter(new PurchaseVerifier(this)).collect(Collectors.toList());
        for (Object item : checked) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() == 2) {
                handler.post(new PendingPurchaseWarning(this));
            } else {
                verified.add(new PurchaseInfo(type, purchase));
            }
        }
        if (isRestore) {
            if (!verified.isEmpty()) {
                log("Restored: " + verified.stream().map(PurchaseIdExtractor.INSTANCE).collect(Collectors.toList()));
                handler.post(() -> listener.onPurchasesRestored(verified));
            }
            return;
        }
        for (PurchaseInfo purchase : verified) {
            if (j && !purchase.purchase.isAcknowledged()) {
                client.acknowledgePurchase(purchase.purchase.getPurchaseToken(), new TaskCallback(this, purchase));
            } else {
                handler.post(new BillingRetryRunnable(this, purchase));
            }
        }
    }

    public final void launchPurchase(Activity activity, String productId) {
        if (client == null || !client.isReady()) {
            handler.post(new BillingNotReadyRunnable(this));
            return;
        }
        for (ProductInfo product : products) {
            if (product.productId.equals(productId)) {
                client.launchBillingFlow(activity, new BillingFlowParams(product.details));
                return;
            }
        }
        handler.post(new DelayedRunnable(this, productId, 0));
    }

    /**
     * The store connection's listener.
     */
    public final class Listener implements BillingClientStateListener {
        public final BillingManager outer = BillingManager.this;

        @Override
        public void onBillingSetupFinished(BillingResult result) {
            if (result.a != 0) {
                handler.post(new SetAddTask(outer, result, 3));
                return;
            }
            log("Billing service: connected");
            handler.post(() -> listener.onConnected());
            loadProducts();
            client.queryPurchasesAsync("inapp", new InAppPurchasesListener(outer));
            client.queryPurchasesAsync("subs", new SubsPurchasesListener(outer));
        }

        @Override
        public void onBillingServiceDisconnected() {
            handler.post(new UiRunnable(this, 0));
            handler.post(() -> listener.onDisconnected());
        }
    }
}
