// Stand-in for the rate library's RatePreferences, written for this project: only the members the app calls.
package rate;

import android.content.Context;
import android.content.SharedPreferences;

public class RatePreferences {
    public static SharedPreferences.Editor editor(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", 0).edit();
    }
}
