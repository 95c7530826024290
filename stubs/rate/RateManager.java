// Stand-in for the rate library's RateManager, written for this project: only the members the app calls.
package rate;

import android.content.Context;

import java.util.Date;

public class RateManager {
    public static RateManager instance;

    public Context context;
    public int installDays;
    public int launchTimes;
    public int remindInterval;
    public boolean debug;
    public RateDialogOptions dialogOptions = new RateDialogOptions();

    public RateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static boolean isOverDate(long targetDate, int threshold) {
        return new Date().getTime() - targetDate >= threshold * 24L * 60 * 60 * 1000;
    }
}
