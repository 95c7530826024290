package app.billing;

import app.models.PurchaseInfo;

public final class BillingRetryRunnable implements Runnable
{
    public final BillingManager manager;
    public final PurchaseInfo flowHolder;

    public BillingRetryRunnable(BillingManager manager, PurchaseInfo flowHolder)
    {
        this.manager = manager;
        this.flowHolder = flowHolder;
    }

    @Override
    public final void run()
    {
        // Only notifies the listener of a change. No billing call is repeated here.
        manager.listener.notifyChanged();
    }
}
