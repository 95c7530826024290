// Stand-in for the rate library's preference helpers (y7.i_2), written for this project: only the members the app calls.
package y7;

import android.content.Context;
import android.content.SharedPreferences;

public class i_2 {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("androidrate_pref_file", 0);
    }

    public static int b(Context context) {
        return prefs(context).getInt("androidrate_launch_times", 0);
    }

    public static SharedPreferences.Editor c(Context context) {
        return prefs(context).edit();
    }

    public static void e(Context context, boolean agreeShowDialog) {
        c(context).putBoolean("androidrate_is_agree_show_dialog", agreeShowDialog).apply();
    }
}
