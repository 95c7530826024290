// Stand-in for the background app-open ad load (Google Mobile Ads), written for this project: only the members the app calls.
package y3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class b_2 implements Runnable {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public b_2(Context context, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
