/*
 * Runnable whose kind picks both the target type and the action: 0 reports a disconnect error
 * through a BillingManager.Listener, 1 bumps a FriendDetailsActivity counter, and any other value
 * refreshes a MainActivity's friend loader.
 */
package app.billing;

import app.billing.model.BillingResponse;

import vn.talvinix.free.FriendDetailsActivity;
import vn.talvinix.free.MainActivity;

public final class UiRunnable implements Runnable
{
    public final int kind;
    public final Object target;

    public UiRunnable(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                final BillingManager.Listener listener = (BillingManager.Listener)target;
                listener.outer.listener.onError(new BillingResponse(2, "Billing service: disconnected", 99));
                return;
            case 1:
                final FriendDetailsActivity friendDetailsActivity = (FriendDetailsActivity)target;

                try
                {
                    // pendingCount only ever moves from 0 to 1; a nonzero count is left as it is,
                    // and any exception is swallowed.
                    if (friendDetailsActivity.pendingCount == 0)
                    {
                        ++friendDetailsActivity.pendingCount;
                    }
                }
                catch (Exception e) {}
                return;
            // The target must be a MainActivity for every kind other than 0 and 1.
            default:
                final MainActivity mainActivity = (MainActivity)target;
                mainActivity.friendLoader.refresh();
        }
    }
}
