package vn.talvinix.free;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;


import app.friends.AccountManager;
import app.friends.FriendItem;
import app.friends.FriendListManager;
import app.notification.NotificationBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.jsoup.Connection;
import org.jsoup.Jsoup;

import vn.talvinix.ranking.free.R;

// service that removes the selected friends
public class UnfriendService extends Service {

    //property
    public static NotificationBuilder notificationBuilder;
    public AccountManager session;
    public List<FriendItem> friends;
    public FriendListManager friendActions;
    public Handler mainHandler;
    public String dtsg;
    public static NotificationManager notificationManager;
    public boolean running = true;
    public int remaining = 0;


    // on bind method
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // event bus
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        // session ..
        session = new AccountManager(getApplicationContext());

        friendActions = new FriendListManager(this, 0);
        mainHandler = new Handler(Looper.getMainLooper());

        // fetching data from intent
        try {
            friends = (List<FriendItem>) intent.getSerializableExtra("sList");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // intent
        Intent notificationIntent;
        int pendingIntentFlags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationIntent = new Intent(this, Remover.class);
            pendingIntentFlags = PendingIntent.FLAG_MUTABLE;
        } else {
            notificationIntent = new Intent(this, Remover.class);
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, notificationIntent, pendingIntentFlags);

        // building notification

        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }


        // A builder left by a finished or stopped run (ongoing flag cleared) is built afresh.
        if (notificationBuilder == null || (notificationBuilder.notification.flags & Notification.FLAG_ONGOING_EVENT) == 0) {
            notificationBuilder = new NotificationBuilder(this, "Operation");
            notificationBuilder.setTitle("Unfriend app running in  background");
            notificationBuilder.setText("Removing friends");

            notificationBuilder.contentIntent = pendingIntent;

            Notification my_notification = notificationBuilder.notification;
            my_notification.sound = null;

            my_notification.audioStreamType = Notification.STREAM_DEFAULT;

            AudioAttributes.Builder audioBuilder = new AudioAttributes.Builder();
            audioBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
            audioBuilder.setUsage(AudioAttributes.USAGE_NOTIFICATION);
            my_notification.audioAttributes = audioBuilder.build();
            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);

            notificationBuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);

            notificationBuilder.priority = Notification.PRIORITY_LOW;

            notificationBuilder.notification.icon = R.drawable.ic_launcher_foreground;
        }
        startForeground(1, notificationBuilder.build());

        // starting delete task
        new RemoveFriendsTask().execute();

        return START_NOT_STICKY;
    }

    public final void updateNotification(String msg) {
        notificationBuilder.setTitle(msg);
        notificationManager.notify(1, notificationBuilder.build());
    }


    // destroy service..
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopForeground(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("stop")) {
            running = false;
            stopSelf();
            // updating notification
            NotificationBuilder builder = notificationBuilder;
            builder.setText(remaining + " friends were left to unfriend");
            builder.setTitle("Unfriend process is stopped");
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
            notificationManager.notify(1, notificationBuilder.build());
        }
    }

    public final class UnfriendGraphqlCall implements Callable<Boolean> {

        public String friendId;

        public UnfriendGraphqlCall(String id) {
            friendId = id;
        }


        // performed when executing the call
        @Override
        public final Boolean call() {

            Map<String, String> headers = new HashMap<>();
            headers.put("accept", "*/*");
            headers.put("accept-language", "en-US,en;q=0.9");
            headers.put("content-type", "application/x-www-form-urlencoded");
            headers.put("origin", "https://www.facebook.com");
            headers.put("referer", "https://www.facebook.com/friends/list");
            headers.put("sec-fetch-dest", "empty");
            headers.put("sec-fetch-mode", "cors");
            headers.put("sec-fetch-site", "same-origin");
            headers.put("viewport-width", "1496");
            headers.put("user-agent", session.userAgent);
            headers.put("cookie", session.getCookies());


            Map<String, String> data = new HashMap<>();

            data.put("av", session.getAccount().id);
            data.put("dpr", "1.5");
            data.put("fb_dtsg", dtsg);
            data.put("jazoest", "22673");
            data.put("fb_api_caller_class", "RelayModern");
            data.put("fb_api_req_friendly_name", "FriendingCometUnfriendMutation");


            // GraphQL variables of the unfriend mutation
            String variables = "{\"input\":{\"source\":\"friending_jewel\",\"unfriended_user_id\":\"" + friendId + "\",\"actor_id\":\"" + session.getAccount().id + "\",\"client_mutation_id\":\"1\"},\"scale\":1}";


            data.put("variables", variables);
            data.put("doc_id", "4281078165250156");
            data.put("server_timestamps", "true");

            try {
                Connection conn = Jsoup.connect("https://www.facebook.com/api/graphql/");
                conn.userAgent(session.userAgent);
                conn.data(data);
                conn.headers(headers);
                conn.method(Connection.Method.POST).ignoreContentType(true);
                Connection.Response response = conn.execute();
                Log.i("post_data", response.body());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }


    // ==================================================
    // this is the scheduler for removing all the friends
    public final class RemoveFriendsTask extends AsyncTask {

        // working on background thread
        @Override
        public final Object doInBackground(Object[] objArr) {
            int i = 0;
            for (FriendItem friend : friends) {
                if (!running) {
                    mainHandler.post(new CancelRemovalTask(this, 3));
                    return null;
                }
                String msg = "Removing " + friend.name + " from friend list";
                updateNotification(msg);
                EventBus.getDefault().post(msg);

                // removing friend by calling Unfriend
                boolean success = false;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                try {
                    success = executor.submit(new UnfriendGraphqlCall(friend.id)).get();
                } catch (Exception ex) {
                    EventBus.getDefault().post(ex.toString());
                    ex.printStackTrace();
                }
                executor.shutdown();


                // success
                if (success) {
                    msg = "Removed successfully " + friend.name + " from friend list";
                    updateNotification(msg);
                    EventBus.getDefault().post(msg);

                    try {
                        friendActions.removeFriend(friend.id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

                // failed
                else {
                    try {
                        msg = "Error while Removing " + friend.name + " from friend list";
                        updateNotification(msg);
                        EventBus.getDefault().post(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // updating remaining count
                remaining = friends.size() - i - 1;


                // no remaining ==> exit..
                if (remaining == 0) {
                    EventBus.getDefault().post("Well done! All selected friends are removed\n");

                    // updating..
                    notificationBuilder.setText("All selected friends are removed successfully");
                    notificationBuilder.setTitle("Unfriend completed");
                    notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
                    notificationManager.notify(1, notificationBuilder.build());
                    stopSelf();
                    stopForeground(0);
                    return null;
                }

                // remaining is > 0
                else {
                    // after removing the friend ==> update notification
                    msg = remaining + " left\n";
                    notificationBuilder.setText(msg);
                    notificationManager.notify(1, notificationBuilder.build());

                    // remaining on slow mode
                    EventBus.getDefault().post(msg);
                    try {
                        Thread.sleep(new Random().nextInt(5000) + 3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }


                    // facebook protection: rest after every 9 removals
                    i++;
                    if (i >= 0 && i % 9 == 0) {

                        // updating
                        msg = "\nTaking a rest. Otherwise Facebook will block your account\n";
                        updateNotification(msg);
                        EventBus.getDefault().post(msg);

                        // long rest
                        if (i % 36 == 0) {
                            try {
                                // long time w8
                                Thread.sleep(100000);
                            } catch (InterruptedException e2) {
                                e2.printStackTrace();
                            }
                        }

                        // little short time w8
                        try {
                            Thread.sleep(20000);
                        } catch (InterruptedException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public final void onPreExecute() {
            session.getAccount();
            session.getAccount();
            dtsg = session.getDtsg();
            super.onPreExecute();
        }
    }
}
