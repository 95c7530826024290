package vn.talvinix.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.friends.AccountManager;
import app.friends.FriendItem;
import app.friends.NativeAdLoader;

import com.android.billingclient.api.BillingClient;

import facebook.FacebookStandIn;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the Facebook stand-in with fresh data and clears what the app and its libraries keep in
 * static fields, since Robolectric keeps classes loaded between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Before
    public void resetState() throws Exception {
        FacebookStandIn.start();
        ConsentManager.instance = null;
        NativeAdLoader.nativeAd = null;
        UnfriendService.notificationBuilder = null;
        UnfriendService.notificationManager = null;
        BillingClient.OWNED.clear();
        y7.b_2.k = null;
        y7.e_2.j = null;
        rate.RateManager.instance = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    static JSONObject account() throws Exception {
        return FacebookStandIn.data().getJSONObject("account");
    }

    /** What a finished web login leaves: the stand-in account's cookies, checked against it. */
    static AccountManager signIn() throws Exception {
        AccountManager session = new AccountManager(RuntimeEnvironment.getApplication());
        session.save("cookie", account().getString("cookie"));
        session.save("id", account().getString("id"));
        session.checkAccount();
        return session;
    }

    /** Per friend id: the messages, reactions and comments the stand-in's data gives. */
    static Map<String, int[]> expectedCounts() throws Exception {
        Map<String, int[]> counts = new HashMap<>();
        JSONArray friends = FacebookStandIn.data().getJSONArray("friends");
        for (int i = 0; i < friends.length(); i++) {
            counts.put(friends.getJSONObject(i).getString("id"), new int[3]);
        }
        JSONArray threads = FacebookStandIn.data().getJSONArray("threads");
        for (int i = 0; i < threads.length(); i++) {
            JSONObject thread = threads.getJSONObject(i);
            int[] count = counts.get(thread.getJSONArray("participants").getString(0));
            if (thread.getString("type").equals("ONE_TO_ONE") && count != null) {
                count[0] += thread.getInt("messages_count");
            }
        }
        JSONArray posts = FacebookStandIn.data().getJSONArray("posts");
        for (int i = 0; i < posts.length(); i++) {
            for (int kind = 1; kind <= 2; kind++) {
                JSONArray users = posts.getJSONObject(i).getJSONArray(kind == 1 ? "reactions" : "comments");
                for (int j = 0; j < users.length(); j++) {
                    int[] count = counts.get(users.getString(j));
                    if (count != null) {
                        count[kind]++;
                    }
                }
            }
        }
        return counts;
    }

    /** Clicks the view that shows this text. */
    static void clickText(View root, String text) throws InterruptedException {
        View view = findText(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        click(view);
    }

    /** Clicks the unfriend button, confirms the removal of 2 friends, and gives the selection Remover got. */
    static List<FriendItem> confirmRemoval(Activity activity, View unfriendButton) throws InterruptedException {
        click(unfriendButton);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete 2 friends?", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent removal = shadowOf(activity).getNextStartedActivity();
        assertEquals(Remover.class.getName(), removal.getComponent().getClassName());
        return (List<FriendItem>) removal.getSerializableExtra("sList");
    }

    /** A click, then the main looper runs what it posted (dialog buttons, debounced clicks). */
    static void click(View view) throws InterruptedException {
        view.performClick();
        waitFor(() -> true);
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (at most 60 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }
}
