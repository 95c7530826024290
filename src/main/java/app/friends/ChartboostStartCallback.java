package app.friends;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

/**
 * Once Chartboost has started, sets up the manager's fallback interstitial and starts caching it.
 */
public final class ChartboostStartCallback implements StartCallback {
    public final InterstitialManager manager;

    public ChartboostStartCallback(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStartCompleted(StartError error) {
        if (error == null) {
            manager.chartboostAd = new Interstitial("Default", null, null);
            manager.chartboostAd.cache();
        }
    }
}
