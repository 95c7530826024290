package app.tasks;

import com.chartboost.sdk.impl.m2_2;
import com.chartboost.sdk.impl.p5_2;
import com.chartboost.sdk.impl.q5_2;

import executors.TaskManager;
import executors.TaskRunner;

public final class ExecutorTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public ExecutorTask(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            m2_2.a((m2_2)this.first, (p5_2)this.second, (q5_2)this.third);
            break;
         // Does not run task here; it hands task to runner.executor, wrapped in FutureRunTask kind
         // 1, so exceptions from task reach the callback's onError.
         default:
            TaskRunner runner = (TaskRunner)this.first;
            Runnable task = (Runnable)this.second;
            TaskManager.Callback callback = (TaskManager.Callback)this.third;
            runner.executor.execute(new FutureRunTask(task, callback, 1));
      }

   }
}
