package vn.talvinix.free;

import android.content.Context;

import app.consent.ConsentInfo;

/**
 * Wraps the consent SDK's consent information for the app: whether ads may be requested.
 */
public final class ConsentManager {
    public static ConsentManager instance;
    public final ConsentInfo consentInformation;

    public ConsentManager(Context context) {
        consentInformation = com.google.android.gms.internal.consent_sdk.zzc.a(context).b();
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean canShowAds() {
        return canRequestAds();
    }

    /**
     * Told when gathering consent has finished; formError is null when it went well.
     */
    public interface ConsentListener {
        void onConsentGathered(Object formError);
    }
}
