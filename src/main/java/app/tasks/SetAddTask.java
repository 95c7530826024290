package app.tasks;

import app.billing.BillingManager;

import app.billing.model.BillingResponse;

import com.android.billingclient.api.BillingResult;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.impl.o0_2;

import common.LazyCache;

import executors.Listener;
import executors.TaskManager;

import java.util.Set;

import suppliers.Supplier;

public final class SetAddTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public SetAddTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            o0_2.a((o0_2)this.first, (Banner)this.second);
            break;
         // The lazyItems check and the add both run under the cache's monitor, so they act as one
         // step for any other code that also locks cache.
         case 1:
            LazyCache cache = (LazyCache)this.first;
            Supplier supplier = (Supplier)this.second;
            Object item = supplier;
            synchronized(cache) {
               // until lazyItems exists the supplier itself is stored, afterwards its value
               Set target;
               if(cache.lazyItems == null) {
                  target = cache.items;
               } else {
                  target = cache.lazyItems;
                  // supplier.get runs while the lock is held, so a slow supplier blocks every
                  // other user of cache.
                  item = supplier.get();
               }

               target.add(item);
            }
            break;
         // Same as FutureRunTask kind 1, but also reports a null result on success; an exception
         // thrown by onResult is passed to onError as well.
         case 2:
            Runnable task = (Runnable)this.first;
            TaskManager.Callback callback = (TaskManager.Callback)this.second;

            try {
               task.run();
               Object value = null;
               Listener listener = (Listener)callback;
               listener.onResult(value);
            } catch (Exception e) {
               Listener errorListener = (Listener)callback;
               errorListener.onError(e);
            }
            break;
         default:
            BillingManager manager = (BillingManager)this.first;
            BillingResult result = (BillingResult)this.second;
            manager.listener.onError(new BillingResponse(9, result.b, result.a));
      }

   }
}
