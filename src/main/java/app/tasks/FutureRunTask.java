package app.tasks;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.o0_2;

import executors.Listener;
import executors.TaskManager;

public final class FutureRunTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public FutureRunTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            o0_2.a((BannerCallback)this.first, (Banner)this.second);
            break;
         // Runs task and routes any Exception to onError, so callback must be a Listener; nothing
         // is reported on success, and non-Exception throwables propagate.
         default:
            Runnable task = (Runnable)this.first;
            TaskManager.Callback callback = (TaskManager.Callback)this.second;

            try {
               task.run();
            } catch (Exception e) {
               ((Listener)callback).onError(e);
            }
      }

   }
}
