// Stand-in for AlertController (androidx.appcompat), written for this project: only the members the app calls.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** AlertParams under its obfuscated name. */
    public static class b_2 {
        /** Title. */
        public CharSequence d;
        /** Message. */
        public CharSequence f;
        /** Positive button text. */
        public CharSequence g;
        /** Positive button listener. */
        public DialogInterface.OnClickListener h;
        /** Cancelable. */
        public boolean i = true;
    }
}
