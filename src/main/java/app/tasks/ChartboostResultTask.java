package app.tasks;

import app.billing.BillingManager;

import app.billing.model.BillingResponse;

import com.android.billingclient.api.BillingResult;
import com.chartboost.sdk.impl.u0_2;
import com.chartboost.sdk.impl.x_2;

/**
 * Kind 0 passes both arguments to u0_2.a; every other kind reports a billing error, so first must
 * then be a BillingManager and second a BillingResult.
 */
public final class ChartboostResultTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public ChartboostResultTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            u0_2.a((u0_2)this.first, (x_2)this.second);
            break;
         default:
            BillingManager manager = (BillingManager)this.first;
            BillingResult result = (BillingResult)this.second;
            manager.listener.onError(new BillingResponse(17, result.b, result.a));
      }

   }
}
