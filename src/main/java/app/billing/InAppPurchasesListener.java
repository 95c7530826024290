/*
 * Handles the result of an in-app purchases query for a BillingManager: a zero code passes the
 * list on to processPurchases as INAPP, and any other code is only logged.
 */
package app.billing;

import app.types.PurchaseType;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Objects;

public final class InAppPurchasesListener implements PurchasesResponseListener
{
    public final BillingManager manager;

    public InAppPurchasesListener(BillingManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchasesList)
    {
        final BillingManager triggererManager = this.manager;
        Objects.requireNonNull(triggererManager);

        // Zero is the success code here; the log only says whether the list is empty, and even an
        // empty list still goes on to processPurchases.
        if (billingResult.a == 0)
        {
            triggererManager.log(purchasesList.isEmpty() ? "Query IN-APP Purchases: the list is empty" : "Query IN-APP Purchases: data found and progress");

            triggererManager.processPurchases(PurchaseType.INAPP, purchasesList, true);
        }
        else
        {
            triggererManager.log("Query IN-APP Purchases: failed");
        }

    }
}
