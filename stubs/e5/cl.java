// Stand-in for the app-open ad load callback wrapper (Google Mobile Ads), written for this project: only the members the app calls.
package e5;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class cl {
    public final AppOpenAd.AppOpenAdLoadCallback a;

    public cl(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        a = callback;
    }
}
