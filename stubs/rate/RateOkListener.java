// Stand-in for the rate library's RateOkListener, written for this project: only the members the app calls.
package rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateOkListener implements DialogInterface.OnClickListener {
    private final Context context;

    public RateOkListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri storePage = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
        RatePreferences.editor(context).putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
