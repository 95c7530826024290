package app.friends;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import d4.a4_2;
import d4.f2_2;
import d4.t3_2;
import d4.u3_2;

import e5.cl;
import e5.d70;
import e5.dp;
import e5.np;
import e5.t60;
import e5.xy;
import e5.yq;

import vn.talvinix.free.ConsentManager;
import vn.talvinix.ranking.free.R;

/**
 * Shows an app-open ad when an activity resumes, then loads the next one.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public long loadTime = 0L;
    public PrefsStore adHelper;
    public boolean showingAd = false;

    /**
     * Registers for lifecycle callbacks and starts a load at once. loadAd checks for the main
     * thread, so construct this there.
     */
    public AppOpenAdManager  (Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        adHelper = new PrefsStore(application);
        loadAd();
    }

    public final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder ().build () ;
        Context context = application;
        String adUnitId = context.getString(R.string.ad_open) ;
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // After a failed load, appOpenAd stays null. Nothing in this class loads again
                // until an ad has been shown.
                appOpenAd = null;
            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        };
        v4.o.i(adUnitId, "adUnitId cannot be null.");
        v4.o.d("#008 Must be called on the main UI thread.");
        np.c(context);
        // When both flags are on, the load runs on a background executor and the direct path below
        // is skipped.
        if ((Boolean) yq.d.e()) {
            dp flag = np.I7;
            if ((Boolean) d4.o.d.c.a(flag)) {
                t60.b.execute(new y3.b_2(context, adUnitId, adRequest, loadCallback));
                return;
            }
        }
        f2_2 requestParcel = adRequest.a;
        xy xyVar = new xy();
        t3_2 requestMapper = t3_2.a;
        try {
            u3_2 adSize = u3_2.w();
            d4.l_2 clientApi = d4.n_2.f.b;
            d4.j0_2 adManager = (d4.j0_2) new d4.f_2(clientApi, context, adSize, adUnitId, xyVar).d(context, false);
            a4_2 orientation = new a4_2(1);
            // With no ad manager, no request is sent and the callback never fires.
            if (adManager != null) {
                adManager.v1(orientation);
                adManager.D1(new cl(loadCallback, adUnitId));
                adManager.k3(requestMapper.a(context, requestParcel));
            }
        } catch (RemoteException e) {
            d70.i("#007 Could not call remote method.", e);
        }

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        // An ad shows only when none is showing, consent allows ads and the user is not ad-free.
        if (! showingAd &&  ConsentManager.getInstance (application).canShowAds () && ! adHelper.isPremium () ) {
            long now = System.currentTimeMillis();
            AppOpenAd ad = appOpenAd;
            if (ad != null) {
                Activity current = currentActivity;
                // shows the ad at most once every four minutes
                if (current != null && now - loadTime > 240000L) {
                    ad.show (current) ;
                    loadTime = now;
                    // The ad is cleared before the reload so the same ad is never shown twice.
                    appOpenAd = null;
                    loadAd () ;
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
