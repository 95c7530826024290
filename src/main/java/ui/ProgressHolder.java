package ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Holds the progress dialog Menu shows while the profile loads.
 */
public final class ProgressHolder {
    public final Dialog dialog;

    public ProgressHolder(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading your profile...");
        progressDialog.setCancelable(false);
        dialog = progressDialog;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
