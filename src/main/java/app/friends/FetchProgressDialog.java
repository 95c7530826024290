package app.friends;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The progress dialog shown while a friends list is fetched: a status line over a bar.
 */
public class FetchProgressDialog {
    public final Dialog dialog;
    public final TextView messageText;
    public final ProgressBar progressBar;

    public FetchProgressDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        messageText = new TextView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        layout.addView(messageText);
        layout.addView(progressBar);
        dialog.setContentView(layout);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Empties the status line and the bar.
     */
    public void clear() {
        messageText.setText("");
        progressBar.setProgress(0);
    }
}
