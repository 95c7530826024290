// Stand-in for the rate library's RateLaterListener, written for this project: only the members the app calls.
package rate;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public class RateLaterListener implements DialogInterface.OnClickListener {
    private final Context context;

    public RateLaterListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RatePreferences.editor(context).putLong("android_rate_remind_interval", new Date().getTime()).apply();
    }
}
