package app.friends;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

public final class ServiceUtils {
    /**
     * Matches services by fully qualified class name and logs each service it checks. Returns
     * false when no running service matches.
     */
    public static boolean isServiceRunning(Context context, Class<?> cls) {
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            Log.d("SyncStateContract", String.format("Service:%s", new Object[]{runningServiceInfo.service.getClassName()}));
            if (runningServiceInfo.service.getClassName().equals(cls.getName())) {
                return true;
            }
        }
        return false;
    }

}
