package app.tasks;

import app.billing.BillingManager;

import app.billing.model.BillingResponse;

import com.android.billingclient.api.BillingResult;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.h3_2;
import com.chartboost.sdk.impl.s4_2;

/**
 * Kind 0 passes a callback and ad to h3_2.a, kind 1 passes an s4_2 and a Rewarded to s4_2.a, and
 * any other kind reports a billing error from the BillingResult's two fields.
 */
public final class InterstitialRewardTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public InterstitialRewardTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            h3_2.a((InterstitialCallback)this.first, (Interstitial)this.second);
            break;
         case 1:
            s4_2.a((s4_2)this.first, (Rewarded)this.second);
            break;
         default:
            BillingManager manager = (BillingManager)this.first;
            BillingResult result = (BillingResult)this.second;
            manager.listener.onError(new BillingResponse(12, result.b, result.a));
      }

   }
}
