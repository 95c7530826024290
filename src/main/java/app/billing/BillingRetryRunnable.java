package app.billing;

import app.billing.model.PurchaseInfo;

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
        // Only tells the listener of the purchase. No billing call is repeated here.
        manager.listener.onPurchased(flowHolder);
    }
}
