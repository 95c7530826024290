package app.friends;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import android.app.Activity;

public final class OpenAppListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OpenAppListener (Activity mainActivity) {
        super ();
        activity = mainActivity;
    }

    @Override
    public final void onClick (DialogInterface dialog, int which) {
        // Launches the installed app. If no launch intent exists or the launch fails, its store
        // page is opened instead.
        boolean opened = false;
        Context ctx = activity;
        PackageManager packageManager = ctx.getPackageManager();

        try {
            Intent intent = packageManager.getLaunchIntentForPackage("vn.del.msg.free");
            if (intent != null) {
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ctx.startActivity(intent);
                opened = true;
            }
        } catch (ActivityNotFoundException e) {
            //ignore
        }
        if (!opened) {
            ctx = activity;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=vn.del.msg.free"));
            // This fallback has no catch, so a device with nothing to open the link throws
            // ActivityNotFoundException.
            ctx.startActivity(intent);
        }

    }
}
