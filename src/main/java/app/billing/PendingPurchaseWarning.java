/*
 * Reports to the manager's listener a BillingResponse built from 7, a warning that a PENDING
 * purchase can't be acknowledged yet, and 99.
 */
package app.billing;

import app.billing.model.BillingResponse;

public final class PendingPurchaseWarning implements Runnable
{
    public final BillingManager manager;

    public PendingPurchaseWarning(BillingManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void run()
    {
        manager.listener.onError(new BillingResponse(7, "Warning: purchase can not be acknowledged because the state is PENDING. Please acknowledge the purchase later", 99));
    }
}
