/*
 * Handles the result of a subscription purchases query for a BillingManager: a zero code passes
 * the list to processPurchases as SUBS, and any other code is only logged.
 */
package app.billing;

import app.types.PurchaseType;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Objects;

public final class SubsPurchasesListener implements PurchasesResponseListener
{
    public final Object manager;

    public SubsPurchasesListener(Object manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchasesList)
    {
        // The manager is stored as Object, so anything other than a BillingManager fails here with
        // ClassCastException, and null fails at requireNonNull.
        final BillingManager triggererManager = (BillingManager) this.manager;
        Objects.requireNonNull(triggererManager);

        if (billingResult.a == 0)
        {
            triggererManager.log(purchasesList.isEmpty() ? "Query SUBS Purchases: the list is empty" : "Query SUBS Purchases: data found and progress");

            triggererManager.processPurchases(PurchaseType.SUBS, purchasesList, true);
        }
        else
        {
            triggererManager.log("Query SUBS Purchases: failed");
        }
    }
}
