package app.friends;

import android.content.Context;
import android.content.SharedPreferences;

import vn.talvinix.ranking.free.R;

/**
 * The app's settings: the preferences file named by R.string.app_name, where the boolean
 * isRemoveAd marks a premium (ad-free) user.
 */
public class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean isPremium() {
        return preferences.getBoolean("isRemoveAd", false);
    }

    public void setPremium() {
        preferences.edit().putBoolean("isRemoveAd", true).apply();
    }
}
