package app.tasks;

import com.chartboost.sdk.impl.z5_2;

import vn.talvinix.free.FriendDetailsActivity;

public final class DialogDismissTask implements Runnable {
   public final int kind;
   public final Object first;

   public DialogDismissTask(Object first, int kind) {
      this.kind = kind;
      this.first = first;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            z5_2.a((z5_2)this.first);
            break;
         default:
            FriendDetailsActivity activity = (FriendDetailsActivity)this.first;

            // Any exception from dismiss, including one from a null progress dialog or its dialog, is ignored
            // and the task simply ends.
            try {
               activity.progressDialog.dialog.dismiss();
            } catch (Exception e) {
               ;
            }
      }

   }
}
