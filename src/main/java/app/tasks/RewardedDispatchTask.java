package app.tasks;

import app.billing.BillingManager;

import app.billing.model.BillingResponse;

import com.android.billingclient.api.BillingResult;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.s4_2;

/**
 * Runs one of two actions chosen by kind; first and second must match the types that kind casts
 * to, or run throws ClassCastException.
 */
public final class RewardedDispatchTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public RewardedDispatchTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            s4_2.c((RewardedCallback)this.first, (Rewarded)this.second);
            break;
         // Every kind other than 0 lands here.
         default:
            BillingManager manager = (BillingManager)this.first;
            BillingResult result = (BillingResult)this.second;
            manager.listener.onError(new BillingResponse(11, result.b, result.a));
      }

   }
}
