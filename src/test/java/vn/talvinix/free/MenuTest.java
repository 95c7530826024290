package vn.talvinix.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.talvinix.ranking.free.R;

public class MenuTest extends AppTestCase {

    @Test
    public void menuLoadsTheProfileAndOpensEachFeature() throws Exception {
        signIn();
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        Dialog progress = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof ProgressDialog).findFirst().get();
        waitFor(() -> !progress.isShowing());
        assertEquals(account().getString("name"), menu.prefs.getString("name", ""));
        assertEquals(account().getString("picture"), menu.prefs.getString("url", ""));
        assertEquals(View.GONE, menu.cardView.getVisibility());

        View grid = menu.findViewById(R.id.recyclerView);
        String[][] screens = {{"Ranking Friends", MainActivity.class.getName()},
                {"Advanced Ranking Friends", FriendDetailsActivity.class.getName()}, {"Go Premium", PremiumActivity.class.getName()}};
        for (String[] screen : screens) {
            clickText(grid, screen[0]);
            assertEquals(screen[1], shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        clickText(grid, "Rate Us");
        assertEquals("https://play.google.com/store/apps/details?id=" + menu.getPackageName(), shadowOf(menu).getNextStartedActivity().getDataString());
        clickText(grid, "Share to friends");
        Intent share = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + menu.getPackageName()));
        clickText(grid, "Delete Messenger Messages");
        assertEquals("https://play.google.com/store/apps/details?id=vn.del.msg.free", shadowOf(menu).getNextStartedActivity().getDataString());
        clickText(grid, "Who Unfriended Me");
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("This feature is not available yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportUsPromptShowsOnTheSecondLaunch() throws Exception {
        signIn();
        Menu launch = Robolectric.buildActivity(Menu.class).setup().get();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first == null || !"Support us".contentEquals(shadowOf(first).getTitle()));
        // A profile still loading would show its progress dialog over the prompt.
        waitFor(() -> !launch.prefs.getString("name", "").isEmpty());
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Support us", shadowOf(prompt).getTitle().toString());
        click(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertFalse(menu.getSharedPreferences("androidrate_pref_file", 0).getBoolean("androidrate_is_agree_show_dialog", true));
    }
}
