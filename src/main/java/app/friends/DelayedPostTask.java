package app.friends;

import app.billing.UiRunnable;
import app.tasks.DialogDismissTask;
import vn.talvinix.free.FriendDetailsActivity;

/**
 * Blocks with sleeps, so it must run off the main thread. It posts the dismiss after 1 s and
 * UiRunnable after 8 s in total.
 */
public final class DelayedPostTask implements Runnable {
  public final FriendDetailsActivity activity;

  public DelayedPostTask (FriendDetailsActivity in) {
    super ();
    activity = in;
  }

  @Override
  public final void run() {
    FriendDetailsActivity activity = this. activity;

    try {
      // An interrupt only prints the trace, and the posts still happen.
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    activity.mainHandler.post(new DialogDismissTask(activity, 1));
    try {
      Thread.sleep(7000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    activity.mainHandler.post(new UiRunnable(activity, 1));
  }
}
