// Stand-in for AppCompat's AlertDialog (androidx.appcompat), written for this project: only the members the app calls.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    /** Builds and shows a platform alert dialog. */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
