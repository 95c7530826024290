package vn.talvinix.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.billing.BillingManager;
import app.billing.PurchaseCallbacks;
import app.billing.PurchaseUpdateListener;
import app.billing.model.BillingResponse;
import app.billing.model.ProductInfo;
import app.billing.model.PurchaseInfo;
import app.friends.PrefsStore;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import vn.talvinix.ranking.free.R;

public class PremiumTest extends AppTestCase {

    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    static Purchase ownedPremium() throws Exception {
        return new Purchase("{\"productId\":\"vn.talvinix.ranking.free.premium\",\"purchaseToken\":\"token-1\",\"purchaseState\":1}", "c2lnbmF0dXJl");
    }

    @Test
    public void premiumScreenListsTheProductsAndAPurchaseFlowEndsUnpaid() throws Exception {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        waitFor(() -> activity.recyclerView.getChildCount() == 4);
        String[][] rows = {{"Lifetime", "$9.99"}, {"Monthly", "$2.99"}, {"Weekly", "$0.99"}, {"Yearly", "$19.99"}};
        for (int i = 0; i < rows.length; i++) {
            View row = activity.recyclerView.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.type)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.price)).getText().toString());
        }
        click(activity.recyclerView.getChildAt(1));
        waitFor(() -> logged("Error type: USER_CANCELED Response code: 1"));
        assertFalse(new PrefsStore(activity).isPremium());
    }

    @Test
    public void anOwnedPurchaseIsFoundOnConnectButFailsVerificationWithTheGivenKey() throws Exception {
        signIn();
        BillingClient.addPurchase(ownedPremium());
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        waitFor(() -> logged("Query IN-APP Purchases: data found and progress") && logged("Query SUBS Purchases: the list is empty"));
        waitFor(() -> true);
        assertFalse(menu.prefs.isPremium());
    }

    @Test
    public void purchaseUpdatesReportEachStoreResponseCode() throws Exception {
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication(), "YOUR_BASE64_LICENSE_KEY");
        manager.l = true;
        List<BillingResponse> errors = new ArrayList<>();
        List<Object> purchases = new ArrayList<>();
        manager.listener = new PurchaseCallbacks() {
            public void onPurchased(PurchaseInfo purchase) { purchases.add(purchase); }
            public void onError(BillingResponse response) { errors.add(response); }
            public void onPurchasesRestored(List list) { purchases.addAll(list); }
            public void onProductsLoaded(List<ProductInfo> list) { }
            public void onConnected() { }
            public void onDisconnected() { }
        };
        PurchaseUpdateListener updates = new PurchaseUpdateListener(manager);
        for (int code = 1; code <= 8; code++) {
            updates.onPurchasesUpdated(new BillingResult(code, "answer " + code), null);
            waitFor(() -> true);
            BillingResponse last = errors.get(errors.size() - 1);
            assertEquals(code, errors.size());
            assertEquals(code + 9, last.errorType);
            assertEquals(code, last.responseCode);
            assertEquals("answer " + code, last.message);
        }
        updates.onPurchasesUpdated(new BillingResult(12, ""), null);
        updates.onPurchasesUpdated(new BillingResult(-1, ""), null);
        updates.onPurchasesUpdated(new BillingResult(42, "odd"), null);
        updates.onPurchasesUpdated(new BillingResult(0, ""), List.of(ownedPremium()));
        waitFor(() -> true);
        assertEquals(8, errors.size());
        assertTrue(purchases.isEmpty());
        assertTrue(logged("service network error. Trying to reconnect"));
        assertTrue(logged("service disconnected/timeout. Trying to reconnect"));
        assertTrue(logged("Initialization error: BillingResponse{errorType=9, message=odd, responseCode=42}"));
    }
}
