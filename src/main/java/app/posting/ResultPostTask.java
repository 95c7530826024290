package app.posting;

import app.billing.BillingManager;
import app.billing.model.BillingResponse;

import com.android.billingclient.api.BillingResult;

/**
 * Kind 1: reports response code 7 (item already owned) as error type 16.
 */
public final class ResultPostTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public ResultPostTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BillingManager manager = (BillingManager) first;
        BillingResult result = (BillingResult) second;
        manager.listener.onError(new BillingResponse(16, result.b, result.a));
    }
}
