/*
 * Runs the main friends screen. It starts ads, shows the rating prompt once its launch and date
 * thresholds are met, and shows the stored user name and avatar. The friend list is loaded through
 * FriendListManager; when sorting finishes, onSorted stores the list and posts FriendsUpdater to
 * the main handler, which installs a new adapter. Two spinners combine into the sort key
 * orderIndex*2+interactIndex and re-sort the current list. Premium users can select the first N
 * friends; UnfriendConfirmListener then hands the selection to Remover. String events from
 * EventBus update the log line, which onResume shows only while UnfriendService runs.
 */
package vn.talvinix.free;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adconfig.AdRequestConfig;
import app.base.BaseActivity;
import clicks.ActionClickListener;
import app.friends.AccountManager;
import app.friends.DelayedDismissTask;
import app.friends.FriendDetailItem;
import app.friends.FriendItem;
import app.friends.FetchProgressDialog;
import app.friends.FriendListManager;
import app.friends.FriendSorter;
import app.friends.InterstitialManager;
import app.friends.MainProgressUpdater;
import app.friends.NavigateClickListener;
import app.friends.NoOpCallback;
import app.friends.OpenAppListener;
import app.friends.PrefsStore;
import app.friends.ProfileOpener;
import app.friends.RemoveClickListener;
import app.friends.ServiceUtils;
import app.friends.SliderClickListener;
import app.friends.SortCallback;
import rate.RateDialogOptions;
import rate.RateLaterListener;
import rate.RateManager;
import rate.RateNeverListener;
import rate.RateOkListener;
import rate.RatePreferences;
import app.billing.UiRunnable;
import vn.talvinix.ranking.free.R;

public class MainActivity extends BaseActivity implements SortCallback, FriendListAdapter.SelectionListener {
    public Handler handler;
    public PrefsStore prefs;

    public TextView nameText, friendsCount;
    public CircleImageView avatar;

    public FriendListManager friendLoader;
    public FetchProgressDialog progressDialog;
    public LinearLayout updateBtn, profileLayout;
    public Button unfriendButton, selectButton;
    public CheckBox selectAllBox;
    public EditText countInput;
    public RecyclerView friendsRecycler;
    public Dialog howManyDialog;
    public TextView logText;
    public RelativeLayout logView;
    public InterstitialManager adManager;
    public AccountManager session;
    /**
     * logHeight keeps the log view's layout height from the XML, so onResume can restore it after
     * collapsing the view to 0.
     */
    public LinearLayout.LayoutParams logLayoutParams;
    public int logHeight = 0;
    public Spinner interactSpinner,orderSpinner;
    public FriendListAdapter friendAdapter;
    /**
     * Replaced in onSorted; the spinner listeners pass it to FriendSorter and then to the adapter.
     */
    public List<FriendItem> friends;
    public int selectedIndex = 0;
    /**
     * Spinner labels, indexed by position; with 4 orders and 2 modes, the key
     * orderIndex*2+interactIndex ranges from 0 to 7.
     */
    public String[] interactModes = {"Interactive", "Non-interactive"};
    public String orderModes[] = { "Total" , "Comment", "React", "Message"};
    public boolean isPremium=false;

    public int interactIndex = 0, orderIndex=0;
    public ProfileOpener profileOpener;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.adManager = new InterstitialManager();
        this.adManager.startChartboost(this);
        this.adManager.loadAd(this);
        this.updateBtn = (LinearLayout) findViewById(R.id.update_btn);

        View layout_moreApp = (LinearLayout) findViewById(R.id.moreApp);
        // This field holds canRequestAds() from ConsentManager, not the premium preference; it
        // only decides the ad setup below, while prefs.isPremium() decides which features are
        // unlocked.
        isPremium= ConsentManager.getInstance(this).canRequestAds();
        layout_moreApp.setVisibility(View.INVISIBLE);


        layout_moreApp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(MainActivity.this).setIcon(android.R.drawable.ic_dialog_info)
                        .setMessage("Do you want to install an application to delete multiple conversations from Facebook by one click")

                        .setPositiveButton("Yes", new OpenAppListener(MainActivity.this))
                        .setNegativeButton("No", null).show();
            }
        });
        this.profileOpener = new ProfileOpener(this);
        this.avatar = (CircleImageView) findViewById(R.id.dp);
        this.interactSpinner = (Spinner) findViewById(R.id.spinner);
        this.orderSpinner = (Spinner) findViewById(R.id.spinnerOrderby);
        this.howManyDialog = new Dialog(this);
        this.howManyDialog.setContentView(R.layout.how_many);
        this.friendsRecycler = (RecyclerView) findViewById(R.id.recyclerView);
        this.profileLayout = (LinearLayout) findViewById(R.id.profile_layout);
        this.friendsCount = (TextView) findViewById(R.id.friendsCountTv);
        this.nameText = (TextView) findViewById(R.id.nameTv);
        this.selectAllBox = (CheckBox) findViewById(R.id.checkbox);
        this.unfriendButton = (Button) findViewById(R.id.unfriend_btn);
        this.logText = (TextView) findViewById(R.id.log);
        this.logView = (RelativeLayout) findViewById(R.id.logview);
        this.selectButton = (Button) this.howManyDialog.findViewById(R.id.select);
        this.countInput = (EditText) this.howManyDialog.findViewById(R.id.count_s);
        // Runs only when consent allows ad requests; the listed ids are copied into a fresh list
        // before being wrapped in AdRequestConfig.
        if(isPremium){
            n_2.m(this , new NoOpCallback());
            ArrayList<String> testDeviceIds = new ArrayList<String>();
            List<String> testDeviceList = Arrays.asList("731691F2FB6453F1AE299A00905A6665"); // test device id
            testDeviceIds.clear();
            if (testDeviceList != null) {
                testDeviceIds.addAll(testDeviceList);
            }
            n_2.r(new AdRequestConfig(testDeviceIds));

        }
        // rating prompt setup
        if(RateManager.instance == null) {
            synchronized(RateManager.class) {
                if(RateManager.instance == null) {
                    RateManager.instance = new RateManager(this);
                }
            }
        }
        RateManager rateManager = RateManager.instance;
        // The prompt needs at least 4 launches, and isOverDate must pass for the install date with
        // 1 and for the remind time with 2.
        rateManager.installDays = 1;
        rateManager.launchTimes = 4;
        rateManager.remindInterval = 2;
        rateManager.dialogOptions.showNeutralButton = true;
        rateManager.debug = false;
        // The install date is written only on the first run, while the stored value is still 0.
        if (rateManager.context.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = RatePreferences.editor(rateManager.context);
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        Context rateContext = rateManager.context;
        // Every onCreate counts as a launch: the first run stores 1, and the fourth run reaches
        // launchTimes = 4.
        int launchCount = rateContext.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = RatePreferences.editor(rateContext);
        launchEditor.putInt("android_rate_launch_times", launchCount);
        launchEditor.apply();
        SharedPreferences ratePrefs = rateManager.context.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE);
        // Because debug is false, the prompt needs the agree flag (true unless stored), the launch
        // count and both date checks; a remind time that was never stored reads as 0.
        if (rateManager.debug || (ratePrefs.getBoolean("android_rate_is_agree_show_dialog", true)
                && ratePrefs.getInt("android_rate_launch_times", 0) >= rateManager.launchTimes
                && RateManager.isOverDate(ratePrefs.getLong("android_rate_install_date", 0L), rateManager.installDays)
                && RateManager.isOverDate(ratePrefs.getLong("android_rate_remind_interval", 0L), rateManager.remindInterval))) {
            // A dialog cannot be shown on an activity that is finishing.
            if (!isFinishing()) {
                RateDialogOptions dialogOptions = rateManager.dialogOptions;
                AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // The dialog cannot be cancelled, so the user must pick one of its buttons.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateOkListener(this));
                if (dialogOptions.showNeutralButton) {
                    builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RateLaterListener(this));
                }
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new RateNeverListener(this));
                builder.create().show();
            }
        }

        this.session = new AccountManager(this);

        this.friendLoader = new FriendListManager(this);
        this.progressDialog = new FetchProgressDialog(this);
        // Starts with a null list; FriendsUpdater later replaces the whole adapter.
        this.friendAdapter = new FriendListAdapter((List) null, this, this);
        this.friendsRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.friendsRecycler.setAdapter(this.friendAdapter);
        this.logLayoutParams = (LinearLayout.LayoutParams) this.logView.getLayoutParams();
        this.logHeight = this.logLayoutParams.height;
        // Pairs with unregister in onDestroy; onMessageEvent receives String posts on the main
        // thread.
        EventBus.getDefault().register(this);

        this.friends = new ArrayList();
        this.handler = new Handler(getMainLooper());
        this.friendLoader = new FriendListManager(this);
        this.prefs = new PrefsStore(this);
        // The defaults "UserName" and "url" are used when nothing was stored.
        String name = this.prefs.getString("name", "UserName");
        String url = this.prefs.getString("url", "url");
        this.nameText.setText(name);
        Glide.with(this).load(url).into(this.avatar);

        View actionOptionsAd = findViewById(R.id.actionOptionsAd);
        // Premium users do not see the actionOptionsAd view.
        if(prefs.isPremium()){
            actionOptionsAd.setVisibility(View.GONE);
        }
        ArrayAdapter interactAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, this.interactModes);
        interactAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        this.interactSpinner.setAdapter(interactAdapter);

        ArrayAdapter orderAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, this.orderModes);
        orderAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        this.orderSpinner.setAdapter(orderAdapter);

        this.friendsRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.friendsRecycler.setAdapter(this.friendAdapter);
        this.orderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos , long id) {
                // Example: order "Comment" (position 1) with "Non-interactive" (interactIndex 1)
                // gives the key 1*2+1 = 3.
                orderIndex= pos;
                (new FriendSorter(friends, MainActivity.this)).sortBy(orderIndex*2+interactIndex);
                // The adapter gets the activity's current list reference, and notifyDataSetChanged
                // redraws every row.
                friendAdapter.friends = friends;
                friendAdapter.notifyDataSetChanged();
                Log.i("onItemSelected","onItemSelected order "+pos);

                MainActivity.logQuery(MainActivity.this);
                // Every sort change gives the interstitial manager a chance to show an ad.
                adManager.maybeShowInterstitial();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
        this.interactSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos , long id) {
                // Same flow as the order spinner, but here the position changes the low part of
                // the key.
                interactIndex= pos;
                (new FriendSorter(friends, MainActivity.this)).sortBy(orderIndex*2+interactIndex);
                friendAdapter.friends = friends;
                friendAdapter.notifyDataSetChanged();
                Log.i("onItemSelected","onItemSelected interact "+pos);

                MainActivity.logQuery(MainActivity.this);
                adManager.maybeShowInterstitial();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        // The cached list is stored under the account id plus "list_data". The strings "null" and
        // "[]" mean nothing is cached, so a UiRunnable with code 2 is started on a new thread;
        // otherwise friendLoader.refresh() runs.
        String string = this.session.getString(this.session.getAccount().id + "list_data");
        Log.i("List_data", string);
        if (string.equals("null") || string.equals("[]")) {
            new Thread(new UiRunnable(this, 2)).start();
        } else {
            this.friendLoader.refresh();
        }
        this.selectAllBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For premium users, checking the box opens the how-many dialog and unchecking
                // clears selectedFriends; other users get the interstitial, an unchecked box and
                // an upgrade toast.
                if (prefs.isPremium()) {
                    if (selectAllBox.isChecked()) {
                        howManyDialog.show();
                    } else {
                        friendAdapter.selectedFriends.clear();
                        friendAdapter.notifyDataSetChanged();
                    }
                }else{
                    adManager.maybeShowInterstitial();
                    selectAllBox.setChecked(false);
                    Toast.makeText(MainActivity.this, "Please upgrade to premium version (REMOVE ADS) to use this fuction", Toast.LENGTH_LONG).show();
                }
            }
        });
        this.selectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Empty or non-numeric input throws NumberFormatException, which the catch
                    // below turns into a toast; a count above 200 is refused.
                    int count = Integer.parseInt(countInput.getText().toString());
                    if(count>200){
                        Toast.makeText(MainActivity.this, "You can not select more then 200 friends", Toast.LENGTH_SHORT).show();
                    }else{
                        friendAdapter.selectFirst(count);
                    }
                } catch (Exception e) {
                    Toast.makeText(MainActivity.this, "Enter a valid input", Toast.LENGTH_SHORT).show();
                }
                // The dialog closes in every case, including invalid input.
                howManyDialog.dismiss();
            }
        });
        this.logView.setOnClickListener(new NavigateClickListener(this, 1));
        this.updateBtn.setOnClickListener(new SliderClickListener(this));
        this.unfriendButton.setOnClickListener(new RemoveClickListener(this));
        this.profileLayout.setOnClickListener(new ActionClickListener(this ,1));

    }

    /**
     * Logs both indices and the sort key derived from them.
     */
    public static void logQuery(MainActivity mainActivity) {
        Log.i("onItemSelected"," interact "+mainActivity.interactIndex+" order "+mainActivity.orderIndex +" query "+(mainActivity.orderIndex*2+mainActivity.interactIndex));

    }


    @Override
    public final void onSorted(List<FriendItem> list) {
        // The sorted list is stored first so later spinner changes work on it; the UI work is
        // posted to the main handler so the callback also works when it is called from a worker
        // thread.
        this.friends = list;
        FriendsUpdater friendsUpdater = new FriendsUpdater(list);
        this.handler.post(friendsUpdater);
    }

    @Override
    public final void onFriendsLoaded(List<FriendDetailItem> list) {
    }

    @Override
    public final void showProgress(int i, String str) {
        // Progress is posted to the main handler for the same reason as in onSorted.
        this.handler.post(new MainProgressUpdater(this, str, i));
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding on to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Newlines are removed before the text is shown.
        this.logText.setText(msg.replaceAll("\n", ""));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While UnfriendService runs, the log view gets its saved height back and the list is
        // refreshed, with any refresh exception ignored; otherwise height 0 hides the log view.
        if (ServiceUtils.isServiceRunning(this, UnfriendService.class)) {
            this.logLayoutParams.height = this.logHeight;
            this.logView.setLayoutParams(this.logLayoutParams);
            this.logText.setText("Unfriending in background");
            try {
                this.friendLoader.refresh();
                return;
            } catch (Exception unused) {
                return;
            }
        }
        this.logLayoutParams.height = 0;
        this.logView.setLayoutParams(this.logLayoutParams);
    }

    /**
     * Runs on the main thread through handler; it shows the given list in a new adapter, updates
     * the friend count and starts a DelayedDismissTask thread.
     */
    public final class FriendsUpdater implements Runnable {
        public final MainActivity activity = MainActivity.this;
        public List<FriendItem> friends;

        public FriendsUpdater(List<FriendItem> list) {
            this.friends = list;
        }

        @Override
        public void run() {
            MainActivity mainActivity = MainActivity.this;
            // Assigns the activity's friendAdapter field, so later select and unfriend actions use
            // this adapter.
            friendAdapter = new FriendListAdapter(this.friends, mainActivity, mainActivity);
            friendsRecycler.setLayoutManager(new LinearLayoutManager(mainActivity));
            friendsRecycler.setAdapter(friendAdapter);
            friendsCount.setText("Friends : " + this.friends.size());
            new Thread(new DelayedDismissTask(this)).start();
        }
    }
}
