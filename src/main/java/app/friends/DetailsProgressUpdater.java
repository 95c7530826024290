package app.friends;

import vn.talvinix.free.FriendDetailsActivity;

/**
 * Touches views, so it must run on the main thread. It shows the reload dialog and sets its text
 * and progress.
 */
public final class DetailsProgressUpdater implements Runnable {
  public final FriendDetailsActivity activity;
  public final String text;
  public final int progress;

  public DetailsProgressUpdater (FriendDetailsActivity activity, String text, int progress) {
    super () ;
    this.activity = activity;
    this.text = text;
    this.progress = progress;
  }

  @Override
  public final void run() {
    FriendDetailsActivity activity = this.activity;
    String text = this.text;
    int progress = this.progress;
    activity.progressDialog.show() ;
    activity.progressDialog.messageText.setText(text);
    activity.progressDialog.progressBar.setProgress(progress);
  }
}
