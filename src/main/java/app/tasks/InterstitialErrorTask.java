package app.tasks;

import app.billing.BillingManager;

import app.billing.model.BillingResponse;

import com.android.billingclient.api.BillingResult;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.h3_2;

/**
 * Kind 0 hands the callback and ad to h3_2.c; any other kind treats first as a BillingManager and
 * second as the BillingResult to report.
 */
public final class InterstitialErrorTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public InterstitialErrorTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            h3_2.c((InterstitialCallback)this.first, (Interstitial)this.second);
            break;
         default:
            BillingManager manager = (BillingManager)this.first;
            BillingResult result = (BillingResult)this.second;
            manager.listener.onError(new BillingResponse(14, result.b, result.a));
      }

   }
}
