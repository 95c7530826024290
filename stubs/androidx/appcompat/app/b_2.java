// Stand-in for AlertDialog (androidx.appcompat, obfuscated as b_2), written for this project: only the members the app calls.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 {
    /** AlertDialog.Builder under its obfuscated name. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Builds a platform dialog from the params, shows it and returns it. */
        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(a.d)
                    .setMessage(a.f)
                    .setCancelable(a.i);
            if (a.g != null) {
                builder.setPositiveButton(a.g, a.h);
            }
            return builder.show();
        }
    }
}
