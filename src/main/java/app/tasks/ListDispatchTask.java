package app.tasks;

import app.billing.BillingManager;

import app.billing.model.BillingResponse;

import com.android.billingclient.api.BillingResult;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.impl.w4_2;

import java.util.List;

/**
 * Three-way dispatch on kind: 0 passes a StartCallback and StartError to w4_2.a, 1 reports a
 * product list, and anything else reports a billing error.
 */
public final class ListDispatchTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public ListDispatchTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            w4_2.a((StartCallback)this.first, (StartError)this.second);
            break;
         case 1:
            BillingManager productManager = (BillingManager)this.first;
            // Raw List; its element type is not checked here, and the same list is handed to
            // reportProducts.
            List products = (List)this.second;
            productManager.listener.onProductsLoaded(products);
            break;
         default:
            BillingManager manager = (BillingManager)this.first;
            BillingResult result = (BillingResult)this.second;
            manager.listener.onError(new BillingResponse(4, result.b, result.a));
      }

   }
}
