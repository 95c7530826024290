package app.billing;


import app.billing.model.BillingResponse;

import org.greenrobot.eventbus.util.AsyncExecutor;

public final class DelayedRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    public final Object extra;

    public DelayedRunnable(Object target, Object extra, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run()
    {
        // Kind 0 reports a product id missing from Play Console to the listener with message kind
        // 3. Any other kind runs extra on the AsyncExecutor target, so both must have those
        // types.
        switch (kind)
        {
            case 0:
                final BillingManager obj = (BillingManager)target;
                final String productId = (String)extra;
                obj.listener.onError(new BillingResponse(3, "The product id: " + productId + " doesn't seem to exist on Play Console", 99));

                return;
            default:
                ((AsyncExecutor)target).execute((AsyncExecutor.RunnableEx)extra);
        }
    }
}
