/*
 * Runs process-wide setup when the application starts. It registers a high-importance notification
 * channel, creates the app-open ad manager kept in appState, then passes this application and
 * AppReadyCallback.INSTANCE to n_2.m.
 */
package vn.talvinix.free;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.appcompat.widget.n_2;

import app.friends.AppOpenAdManager;
import app.friends.AppReadyCallback;

public class App extends Application {
    //region Fields
    public AppOpenAdManager appState;
    public static final int NO_FLAGS = 0;
    //endregion

    //region Abstracts
    @Override
    public final void onCreate() {
        super.onCreate();

        NotificationChannel notificationChannel;
        notificationChannel = new NotificationChannel("Operation", "id", NotificationManager.IMPORTANCE_HIGH);
        // Passing null for both the sound and the audio attributes makes notifications on this
        // channel silent despite their high importance.
        notificationChannel.setSound(null, null);
        getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);

        appState = new AppOpenAdManager(this);

        n_2.m(this, AppReadyCallback.INSTANCE);

    }
    //endregion

}
