package app.tasks;

import android.widget.Toast;

import app.billing.BillingManager;

import app.billing.model.BillingResponse;

import com.chartboost.sdk.impl.j1_2;
import com.google.android.material.timepicker.c_2;

import vn.talvinix.free.LoginActivity;

public final class LoginErrorTask implements Runnable {
   public final int kind;
   public final Object first;

   public LoginErrorTask(Object first, int kind) {
      this.kind = kind;
      this.first = first;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            j1_2.a((j1_2)this.first);
            break;
         case 1:
            ((c_2)this.first).s();
            break;
         // Reports code 99 with a fixed message and needs no BillingResult.
         case 2:
            BillingManager manager = (BillingManager)this.first;
            manager.listener.onError(new BillingResponse(1, "Client is not ready yet", 99));
            break;
         // Any other kind shows a long toast and finishes the login activity.
         default:
            LoginActivity.LoginTask task = (LoginActivity.LoginTask)this.first;
            Toast.makeText(task.activity, "Please check your internet connection", 1).show();
            task.activity.finish();
      }

   }
}
