package vn.talvinix.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.friends.AccountManager;

import facebook.FacebookStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void newUserSignsInThroughTheBrowserAndReachesMenu() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> activity.loginBtn.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(ConsentManager.getInstance(activity).canRequestAds());

        click(activity.loginBtn);
        Dialog browser = ShadowDialog.getLatestDialog();
        assertTrue(browser.isShowing());
        assertNotNull(browser.findViewById(vn.talvinix.ranking.free.R.id.webview));
        // The user signs in: the browser now holds Facebook's login cookies.
        for (String cookie : account().getString("cookie").split("; ")) {
            CookieManager.getInstance().setCookie("https://m.facebook.com", cookie);
        }
        waitFor(activity::isFinishing);

        assertEquals(Menu.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!browser.isShowing());
        AccountManager session = new AccountManager(activity);
        assertEquals(account().getString("id"), session.getAccount().id);
        assertEquals(account().getString("fb_dtsg"), session.getDtsg());
        assertEquals(account().getString("access_token"), session.getString("token"));
    }

    @Test
    public void storedSessionIsCheckedAndOpensMenuDirectly() throws Exception {
        signIn().save("fb_dtsg", "stale");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(activity::isFinishing);
        assertEquals(Menu.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(account().getString("fb_dtsg"), activity.session.getDtsg());
    }

    @Test
    public void lockedAccountBringsTheLoginDialogBack() throws Exception {
        signIn();
        account().put("locked", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> activity.browserLogin != null);
        assertEquals(View.VISIBLE, activity.loginBtn.getVisibility());
        assertTrue(activity.browserLogin.dialog.isShowing());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void cookiesFacebookNoLongerAcceptsLeaveTheLoginButton() throws Exception {
        AccountManager session = signIn();
        session.save("cookie", "c_user=" + account().getString("id") + "; xs=expired");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> activity.loginBtn.getVisibility() == View.VISIBLE);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void withoutAConnectionTheScreenSaysSoAndCloses() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(activity::isFinishing);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
