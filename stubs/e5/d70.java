// Stand-in for the Google Mobile Ads logger, written for this project: only the members the app calls.
package e5;

import android.util.Log;

public class d70 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
