package app.friends;

import vn.talvinix.free.MainActivity;

/**
 * Touches views, so it must be posted to the main thread. It shows the progress dialog and sets
 * its text and bar.
 */
public final class MainProgressUpdater implements Runnable {
  public final MainActivity activity;
  public final String text;
  public final int progress;

   public MainProgressUpdater (MainActivity mainActivity, String message, int progressValue) {
  super ();
      activity = mainActivity;
      text = message;
      progress = progressValue;
  }

  @Override
  public final void run() {
    MainActivity mainActivity = activity;
    String message = text;
    int progressValue = progress;

      mainActivity.progressDialog.show() ;
      mainActivity.progressDialog.messageText.setText(message);
      mainActivity.progressDialog.progressBar.setProgress(progressValue);
  }
}
