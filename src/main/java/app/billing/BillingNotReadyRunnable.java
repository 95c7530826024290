/*
 * Reports to the manager's listener an error BillingResponse built from 8, a not-ready message and
 * 99.
 */
package app.billing;

import app.billing.model.BillingResponse;

public final class BillingNotReadyRunnable implements Runnable
{
    public final BillingManager manager;

    public BillingNotReadyRunnable(BillingManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void run()
    {
        manager.listener.onError(new BillingResponse(8, "Billing client is not ready yet", 99));
    }
}
