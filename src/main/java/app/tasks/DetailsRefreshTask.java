package app.tasks;

import com.chartboost.sdk.impl.u0_2;

import vn.talvinix.free.FriendDetailsActivity;

/**
 * One-argument form of the kind dispatch: for kind 0, first must be a u0_2, otherwise a
 * FriendDetailsActivity.
 */
public final class DetailsRefreshTask implements Runnable {
   public final int kind;
   public final Object first;

   public DetailsRefreshTask(Object first, int kind) {
      this.kind = kind;
      this.first = first;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            u0_2.b((u0_2)this.first);
            break;
         default:
            FriendDetailsActivity activity = (FriendDetailsActivity)this.first;
            activity.friendListManager.reload();
      }

   }
}
