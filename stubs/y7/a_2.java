// Stand-in for the rate library's app version info (y7.a_2), written for this project: only the members the app calls.
package y7;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class a_2 {
    public long a;
    public String c = "";

    public static a_2 a(Context context) {
        a_2 info = new a_2();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.a = packageInfo.getLongVersionCode();
            if (packageInfo.versionName != null) {
                info.c = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown package: version 0 and an empty name.
        }
        return info;
    }
}
