package app.tasks;

import app.billing.BillingManager;

import app.billing.model.BillingResponse;

import com.android.billingclient.api.BillingResult;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.s4_2;

/**
 * Kind 0 passes the callback and ad to s4_2.b; any other kind reports a billing error, so first
 * must be a BillingManager and second a BillingResult.
 */
public final class RewardedErrorTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public RewardedErrorTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            s4_2.b((RewardedCallback)this.first, (Rewarded)this.second);
            break;
         default:
            BillingManager manager = (BillingManager)this.first;
            BillingResult result = (BillingResult)this.second;
            manager.listener.onError(new BillingResponse(10, result.b, result.a));
      }

   }
}
