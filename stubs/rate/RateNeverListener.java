// Stand-in for the rate library's RateNeverListener, written for this project: only the members the app calls.
package rate;

import android.content.Context;
import android.content.DialogInterface;

public class RateNeverListener implements DialogInterface.OnClickListener {
    private final Context context;

    public RateNeverListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RatePreferences.editor(context).putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
