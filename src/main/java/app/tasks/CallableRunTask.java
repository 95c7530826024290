package app.tasks;

import app.billing.BillingManager;

import app.billing.model.BillingResponse;

import com.android.billingclient.api.BillingResult;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.o0_2;

import executors.Listener;
import executors.TaskManager;

import java.util.concurrent.Callable;

public final class CallableRunTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public CallableRunTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            o0_2.d((BannerCallback)this.first, (Banner)this.second);
            break;
         // Reports the callable's value to onResult; callback must be a Listener. Because onResult
         // runs inside the try, an exception it throws also reaches onError, so one task can
         // report both.
         case 1:
            Callable callable = (Callable)this.first;
            TaskManager.Callback callback = (TaskManager.Callback)this.second;

            try {
               Object value = callable.call();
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
            manager.listener.onError(new BillingResponse(6, result.b, result.a));
      }

   }
}
