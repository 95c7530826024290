package vn.talvinix.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.consent.ConsentParameters;
import app.friends.AppOpenAdManager;
import app.friends.InterstitialManager;
import app.friends.PrefsStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppTestCase {

    /** The consent request LoginActivity makes; the stand-in device needs no consent form. */
    static void gatherConsent(Activity activity) throws Exception {
        ConsentManager.getInstance(activity).consentInformation.requestUpdate(activity, new ConsentParameters(new ConsentParameters.Builder()),
                info -> { }, info -> { });
        waitFor(() -> ConsentManager.getInstance(activity).canRequestAds());
    }

    static int adsShown(String text) {
        return (int) ShadowDialog.getShownDialogs().stream().filter(dialog -> findText(dialog.getWindow().getDecorView(), text) != null).count();
    }

    @Test
    public void everyFifthCountedActionOfAFreeUserShowsAnInterstitial() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        gatherConsent(activity);
        InterstitialManager manager = new InterstitialManager();
        manager.loadAd(activity);
        waitFor(() -> manager.interstitial != null);
        for (int action = 1; action <= 4; action++) {
            manager.maybeShowInterstitial();
            assertEquals(0, adsShown("Interstitial ad (stand-in)"));
        }
        manager.maybeShowInterstitial();
        assertEquals(1, adsShown("Interstitial ad (stand-in)"));

        new PrefsStore(activity).setPremium();
        for (int action = 1; action <= 5; action++) {
            manager.maybeShowInterstitial();
        }
        assertEquals(1, adsShown("Interstitial ad (stand-in)"));
    }

    @Test
    public void withoutConsentNoInterstitialIsRequested() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialManager manager = new InterstitialManager();
        manager.loadAd(activity);
        waitFor(() -> true);
        assertNull(manager.interstitial);
    }

    @Test
    public void theMenuNativeViewFillsItsCardWithTheAd() throws Exception {
        signIn();
        gatherConsent(Robolectric.buildActivity(Activity.class).setup().get());
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        waitFor(() -> findText(menu.getWindow().getDecorView(), "Stand-in ad") != null);
        View headline = findText(menu.getWindow().getDecorView(), "Stand-in ad");
        while (!(headline instanceof NativeView)) {
            headline = (View) headline.getParent();
        }
        assertEquals(View.VISIBLE, headline.getVisibility());
    }

    @Test
    public void appOpenAdShowsOnResumeAtMostEveryFourMinutesAndNotWhileHeldOff() throws Exception {
        gatherConsent(Robolectric.buildActivity(Activity.class).setup().get());
        AppOpenAdManager manager = ((App) RuntimeEnvironment.getApplication()).appState;
        manager.loadAd();
        waitFor(() -> manager.appOpenAd != null);
        manager.loadTime = System.currentTimeMillis() - 241000;
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, adsShown("App open ad (stand-in)"));
        waitFor(() -> manager.appOpenAd != null);

        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, adsShown("App open ad (stand-in)"));

        manager.loadTime = System.currentTimeMillis() - 241000;
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(1, adsShown("App open ad (stand-in)"));
        assertTrue(manager.showingAd);
        manager.showingAd = false;
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(2, adsShown("App open ad (stand-in)"));
    }
}
