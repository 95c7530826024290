// Stand-in for NotificationCompat.Builder (androidx.core), written for this project: only the members the app calls.
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;

    public PendingIntent contentIntent;
    /** Holds icon, sound, audio and flag settings that build() copies. */
    public Notification notification = new Notification();
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    /** Sets or clears flag bits in notification.flags. */
    public void setFlag(int flag, boolean on) {
        if (on) {
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification built = new Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setSmallIcon(notification.icon)
                .setPriority(priority)
                .build();
        built.flags |= notification.flags;
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        built.audioAttributes = notification.audioAttributes;
        return built;
    }
}
