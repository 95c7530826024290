package app.tasks;

import app.billing.BillingManager;

import app.billing.model.PurchaseInfo;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.o0_2;

/**
 * Kind 0 passes the callback and banner to o0_2.c; any other kind forwards the PurchaseInfo to
 * the billing listener as is.
 */
public final class BannerDispatchTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public BannerDispatchTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            o0_2.c((BannerCallback)this.first, (Banner)this.second);
            break;
         default:
            BillingManager manager = (BillingManager)this.first;
            PurchaseInfo event = (PurchaseInfo)this.second;
            manager.listener.onPurchased(event);
      }

   }
}
