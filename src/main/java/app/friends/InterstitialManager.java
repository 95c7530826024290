package app.friends;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ads.Interstitial;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import vn.talvinix.free.ConsentManager;
import vn.talvinix.ranking.free.R;

/**
 * Holds one loaded interstitial plus a Chartboost fallback. loadAd must run before
 * maybeShowInterstitial or showChartboostAd, because adPolicy and activity are only set there.
 */
public final class InterstitialManager {

    public InterstitialAd interstitial;
    public PrefsStore adPolicy;
    public int counter = 0;
    public Interstitial chartboostAd;
    public Activity activity;

    /**
     * Nothing is requested unless consent allows ads. adPolicy and activity are replaced on every
     * call, including the reload after a failure.
     */
    public final void loadAd(Activity activity) {
        this.activity = activity;
        adPolicy = new PrefsStore(activity);
        if (ConsentManager.getInstance(activity).canRequestAds()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity,
                    activity.getString(R.string.ad_inter), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd loadedAd) {
                            interstitial = loadedAd;
                            Log.i("InterstialUtils", "onAdLoaded");
                            interstitial
                                    .setFullScreenContentCallback(new InterstitialContentCallback(InterstitialManager.this));
                        }

                        // A failed load clears the field and starts another request at once.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("InterstialUtils", loadAdError.toString());
                            interstitial = null;
                            loadAd(activity);
                        }
                    });
        }
    }

    public final void startChartboost(Activity activity) {
        Chartboost.startWithAppId(activity, activity.getString(R.string.cb_id),
                activity.getString(R.string.cb_sig),
                new ChartboostStartCallback(this));
    }

    public final void maybeShowInterstitial() {
        if (adPolicy.isPremium()) return;
        // An ad is shown on every fifth call
        counter++;
        if (counter % 5 == 0) {
            if (interstitial != null) {
                interstitial.show(activity);
            } else {
                showChartboostAd();
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * Does nothing while chartboostAd is null. If the ad is not cached, the call only starts
     * caching and a later call shows it.
     */
    public final void showChartboostAd() {
        if (adPolicy.isPremium()) return;
        if (chartboostAd != null) {
            if (!chartboostAd.isCached()) {
                chartboostAd.cache();
            } else {
                chartboostAd.show();
            }
        }
    }
}
