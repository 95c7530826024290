// Stand-in for the Google Play services preconditions, written for this project: only the members the app calls.
package v4;

import android.os.Looper;

public class o {
    public static void i(String reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
