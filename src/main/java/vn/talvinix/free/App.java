package vn.talvinix.free;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.appcompat.widget.n_2;

import app.friends.AppConfig;
import app.friends.ServiceHelper;

public class App extends Application {
    //region Fields
    public ServiceHelper serviceHelper;
    //endregion

    //region Abstracts
    @Override
    public final void onCreate() {
        super.onCreate();

        NotificationChannel notificationChannel;
        // The "Operation" channel must exist before anything posts to it. A null sound keeps its
        // high-importance notifications silent.
        notificationChannel = new NotificationChannel("Operation", "id", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setSound(null, null);
        getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);

        serviceHelper = new ServiceHelper(this);

        n_2.m(this, AppConfig.INSTANCE);

    }
    //endregion

}
