package app.tasks;

import android.os.StrictMode;

import app.billing.BillingManager;

import app.billing.model.BillingResponse;

import com.android.billingclient.api.BillingResult;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.h3_2;

import executors.ThreadConfig;

public final class InterstitialDispatchTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public InterstitialDispatchTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            h3_2.b((InterstitialCallback)this.first, (Interstitial)this.second);
            break;
         // Runs task with the configured thread priority and StrictMode policy, if one is set;
         // both stay in effect on this thread after task returns.
         case 1:
            ThreadConfig config = (ThreadConfig)this.first;
            Runnable task = (Runnable)this.second;
            android.os.Process.setThreadPriority(config.priority);
            StrictMode.ThreadPolicy policy = config.policy;
            // A null policy leaves the thread's current StrictMode policy in place.
            if(policy != null) {
               StrictMode.setThreadPolicy(policy);
            }

            task.run();
            break;
         default:
            BillingManager manager = (BillingManager)this.first;
            BillingResult result = (BillingResult)this.second;
            manager.listener.onError(new BillingResponse(13, result.b, result.a));
      }

   }
}
