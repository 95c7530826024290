/*
 * Main menu activity. onCreate loads a banner ad, builds a plain-text share intent aimed at the
 * Facebook app when that package is installed, and configures the y7 rate helper to offer that
 * intent. It then records this launch in the rate preferences and shows the rate dialog only when
 * every threshold and custom event count is met. After that it may fetch the profile, fills a
 * two-column grid with the feature entries, and creates the billing manager that onDestroy
 * releases. onBackPressed ends the process, so reopening the app runs onCreate again in a new
 * process.
 */
package vn.talvinix.free;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.n_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.billing.BillingManager;
import app.friends.AccountManager;
import app.friends.NoOpCallback;
import app.friends.MenuAdapter;
import app.friends.MenuEntry;
import app.friends.PrefsStore;
import app.friends.RateListener;

import tasks.FetchTask;

import ui.ProgressHolder;

import vn.talvinix.ranking.free.R;

import y7.j_2;

public class Menu extends AppCompatActivity {
    /**
     * Set to this in onCreate; the package name, the package manager and the grid's context are
     * all read through it.
     */
    public Menu activity;
    public AccountManager accountManager;
    public BillingManager billing;
    public MenuAdapter adapter;
    public final static int DEFAULT_INT = 0;
    public PrefsStore prefs;
    public CardView cardView;
    /**
     * Built in onCreate; it is also the only intent handed to the rate dialog's store options.
     */
    public Intent share;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        cardView = (CardView) findViewById(R.id.gp);
        accountManager = new AccountManager(this);
        activity = this;
        prefs = new PrefsStore(this);
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        String storeUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        share = new Intent();
        share.setAction("android.intent.action.SEND");
        share.putExtra("android.intent.extra.TEXT", "Simplify your Facebook experience! Select your non-interactive friends and unfriend them all. Download now: " + storeUrl);
        share.setType("text/plain");
        PackageManager manager = activity.getPackageManager();
        boolean isFacebookInstalled = false;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so the catch is
            // the not-installed path.
            isFacebookInstalled = manager.getPackageInfo("com.facebook.katana", 1) != null;
        } catch (PackageManager.NameNotFoundException e) {
            isFacebookInstalled = false;
        }

        if (isFacebookInstalled) {
            // When set, only the Facebook app can receive the intent; otherwise any app handling
            // SEND with text/plain can.
            share.setPackage("com.facebook.katana");
        }

        // Rate dialog configuration
        y7.b_2 dialogHelper = y7.b_2.a(this);
        // e and g are spans in milliseconds: (short)0 * 86400000L is 0 and (short)1 * 86400000L is
        // 86,400,000, one day. The check below compares these fields, read from y7.b_2.k, with
        // time since install and since the remind time, and compares f and h with launch counts.
        // So f = 2 means the first launch (count 1) never qualifies, while the second (count 2)
        // can.
        dialogHelper.e = (short) 0 * 86400000L;
        dialogHelper.f = 2;
        dialogHelper.g = (short) 1 * 86400000L;
        dialogHelper.h = 1;

        RateListener listener = new RateListener();
        y7.g_2 content = dialogHelper.c;
        // The listener is held through a SoftReference, which the VM may clear when memory runs
        // low.
        content.d = new SoftReference<>(listener);
        content.c = "Support us";
        content.a = "If you enjoy playing this app, would you mind taking a moment to share it to your friends? It won't take more than a minute. Thanks for your support!";
        content.b = "Share now";

        // A one-element array, so the share intent is the only target in the store options.
        Intent[] arrayOfIntent = {
           share
        };
        j_2 storeOptions = dialogHelper.d;
        storeOptions.a = 11;
        storeOptions.c = arrayOfIntent;

        // Record this launch in the rate preferences
        if (dialogHelper.b.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getLong("androidrate_install_date", 0L) == 0L) {
            Context rateContext = dialogHelper.b;
            y7.i_2.c(rateContext).putString("androidrate_365_day_period_dialog_launch_times", ":0y0-0:")
                    .putLong("androidrate_dialog_first_launch_time", 0L)
                    .putLong("androidrate_install_date", new Date().getTime())
                    .putInt("androidrate_launch_times", 1)
                    .putLong("androidrate_remind_interval", 0L)
                    .putInt("androidrate_remind_launches_number", 0)
                    .putLong("androidrate_version_code", y7.a_2.a(rateContext).a)
                    .putString("androidrate_version_name", y7.a_2.a(rateContext).c).apply();

            // The agree flag reads true when unset, so on a fresh install y7.i_2.e(rateContext,
            // true) is called.
            if (rateContext.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getBoolean("androidrate_is_agree_show_dialog", true)) {
                y7.i_2.e(rateContext, true);
            }
        }
        else {
            Context rateContext = dialogHelper.b;
            // Adds one to the count read by y7.i_2.b and stores it; for example, a stored 1
            // becomes 2, which meets f = 2.
            short launchTimes = (short) (y7.i_2.b(rateContext) + 1);
            y7.i_2.c(rateContext).putInt("androidrate_launch_times", launchTimes).apply();

            // Version code and name are rewritten only when they differ from the running app's, so
            // an update refreshes them while leaving every counter untouched.
            if (y7.a_2.a(dialogHelper.b).a != dialogHelper.b.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getLong("androidrate_version_code", 0L)) {
                y7.i_2.c(rateContext).putLong("androidrate_version_code", y7.a_2.a(rateContext).a).apply();
            }
            if (!y7.a_2.a(dialogHelper.b).c.equals(dialogHelper.b.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getString("androidrate_version_name", ""))) {
                y7.i_2.c(rateContext).putString("androidrate_version_name", y7.a_2.a(rateContext).c).apply();
            }
        }

        // Decide whether every condition for showing the rate dialog is met
        boolean shouldShowDialog = false;
        // No dialog is considered unless y7.b_2.k is set. Each clause passes when its threshold is
        // 0 (and, for the remind clauses, when the stored remind value is 0); otherwise the
        // elapsed time or the launch count must reach the threshold. Because seeding sets both
        // remind values to 0, the remind clauses pass until something stores a non-zero value.
        if (y7.b_2.k != null) {
            y7.b_2 rateInstance = y7.b_2.k;
            if (rateInstance.b.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getBoolean("androidrate_is_agree_show_dialog", true)
                    && (rateInstance.f == 0 || y7.i_2.b(rateInstance.b) >= rateInstance.f)
                    && (rateInstance.e == 0L
                        || new Date().getTime() - rateInstance.b.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getLong("androidrate_install_date", 0L) >= rateInstance.e)
                    && (rateInstance.g == 0L
                        || rateInstance.b.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getLong("androidrate_remind_interval", 0L) == 0L
                        || new Date().getTime() - rateInstance.b.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getLong("androidrate_remind_interval", 0L) >= rateInstance.g)
                    && (rateInstance.h == 0
                        || (short) rateInstance.b.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getInt("androidrate_remind_launches_number", 0) == 0
                        || y7.i_2.b(rateInstance.b) - (short) rateInstance.b.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE).getInt("androidrate_remind_launches_number", 0) >= rateInstance.h)) {
                // Starts true, so an empty event map leaves the dialog enabled; the loop can only
                // turn it off.
                shouldShowDialog = true;
                // Every custom event must have reached its required count
                Iterator iterator = rateInstance.a.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry event = (Map.Entry) iterator.next();
                    String eventName = (String) event.getKey();
                    // An event never recorded reads as 0, so any event with a positive requirement
                    // blocks the dialog until it has been counted that many times.
                    if ((short) rateInstance.b.getSharedPreferences("androidrate_pref_file", MODE_PRIVATE)
                            .getInt("androidrate_custom_event_prefix_".concat(String.valueOf(eventName)), 0)
                            < ((Short) event.getValue()).shortValue()) {
                        shouldShowDialog = false;
                        break;
                    }
                }
            }
        }

        if (shouldShowDialog) {
            y7.b_2 rateInstance = y7.b_2.k;

            Reference dialogRef = rateInstance.i;

            // A dialog left from an earlier attempt is dismissed and its reference cleared before
            // a new one is made, so the helper tracks at most one.
            if (dialogRef != null && dialogRef.get() != null) {
                rateInstance.i.get().dismiss();
            }

            Reference staleDialogRef = rateInstance.i;

            if (staleDialogRef != null) {
                staleDialogRef.clear();
            }

            y7.g_2 rateDialogText = rateInstance.c;

            j_2 storeConfig = rateInstance.d;

            // The dialog manager is shared through the static weak reference y7.e_2.j. A live
            // manager is pointed at this activity through d; otherwise a new one is built under a
            // lock on y7.e_2.class, with the check repeated inside so two threads cannot both
            // create one.
            if (y7.e_2.j != null && y7.e_2.j.get() != null) {
                y7.e_2.j.get().d = this;
            } else {

                synchronized (y7.e_2.class) {
                    if (y7.e_2.j != null && y7.e_2.j.get() != null) {
                        y7.e_2.j.get().d = this;
                    } else {
                        if (y7.e_2.j != null) {
                            y7.e_2.j.clear();
                        }
                        y7.e_2 rateDialogManager = new y7.e_2(this, rateDialogText, storeConfig);

                        y7.e_2.j = new WeakReference<>(rateDialogManager);
                    }

                }
            }

            // The manager is cast to y7.f_2 to create the dialog, and the helper keeps the result
            // only through a WeakReference in i.
            Dialog dialog = ((y7.f_2) y7.e_2.j.get()).a();

            rateInstance.i = new WeakReference<>(dialog);

            // A null dialog is only logged, never shown.
            if (rateInstance.i.get() == null) {
                Log.w("ANDROIDRATE", "Failed to rate app, can't create rate dialog");
            } else {
                try {
                    // Showing is skipped while the activity is finishing, and any exception from
                    // show() is logged instead of escaping onCreate.
                    if (!this.isFinishing()) {
                        rateInstance.i.get().show();
                    } else {
                        Log.w("ANDROIDRATE", "Failed to rate app, can't show rate dialog, because activity is in the process of finishing");
                    }
                } catch (Exception e) {
                    Log.w("ANDROIDRATE", "Failed to rate app, can't show rate dialog, because unpredictable exception", e);
                }
            }


        }

        ProgressHolder progress = new ProgressHolder(this);
        // An absent name reads as the given default, so the progress dialog is shown and FetchTask
        // runs on a new thread with argument 2; once a non-empty name is stored, this step is
        // skipped.
        String name = this.prefs.getString("name", "");
        if (name.isEmpty()) {
            ((ProgressDialog) progress.dialog).show();
            FetchTask task = new FetchTask(this, progress, 2);
            new Thread(task).start();
        }
        // The card starts hidden, and its click listener below does nothing.
        cardView.setVisibility(View.GONE);
        ArrayList<MenuEntry> items = new ArrayList<>();
        // Each entry pairs a label with an id from 0 to 10 in list order.
        items.add(new MenuEntry("Ranking Friends", 0));
        items.add(new MenuEntry("Advanced Ranking Friends", 1));
        items.add(new MenuEntry("Who Unfriended Me", 2));
        items.add(new MenuEntry("Delete Messenger Messages", 3));
        items.add(new MenuEntry("Profile Picture Guard", 4));
        items.add(new MenuEntry("Go Premium", 5));
        items.add(new MenuEntry("Rate Us", 6));
        items.add(new MenuEntry("Share to friends", 7));
        items.add(new MenuEntry("Bulk Media Downloader", 8));
        items.add(new MenuEntry("Friend Request Manager", 9));
        items.add(new MenuEntry("Auto Group Poster", 10));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.adapter = new MenuAdapter(items, this);
        // Two columns, so the eleven entries fill six rows, the last holding one cell.
        recyclerView.setLayoutManager(new GridLayoutManager((Context) activity, 2));
        recyclerView.setAdapter(this.adapter);
        cardView.setOnClickListener(new NoOpClickListener());
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("vn.talvinix.ranking.free.monthly");
        skuList.add("vn.talvinix.ranking.free.weekly");
        skuList.add("vn.talvinix.ranking.free.yearly");
        List<String> premiumSkus = Arrays.asList("vn.talvinix.ranking.free.premium");
        // e receives the single premium SKU and f the three subscription SKUs; e() is called only
        // after every field is set.
        BillingManager billingManager = new BillingManager(this, "YOUR_BASE64_LICENSE_KEY");
        billingManager.e = premiumSkus;
        billingManager.f = skuList;
        billingManager.j = true;
        billingManager.k = true;
        billingManager.l = true;
        billingManager.e();
        // Assigned before the setup thread starts; onDestroy reads this field.
        this.billing = billingManager;
        new Thread(new BillingSetupRunnable(this)).start();
        n_2.m(this, new NoOpCallback());
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Besides the default back handling, the task is sent to the back and the app's own
        // process is ended.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate assigned the manager.
        BillingManager billingManager = this.billing;
        if (billingManager != null) {
            billingManager.k();
        }
    }
}
