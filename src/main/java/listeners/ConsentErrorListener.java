package listeners;

import android.util.Log;

import app.consent.ConsentInfo;
import app.consent.ConsentInfoReceiver;

/**
 * Logs a failed consent information update; the app goes on without ads.
 */
public final class ConsentErrorListener implements ConsentInfoReceiver {
    @Override
    public void onConsentInfoUpdated(ConsentInfo consentInfo) {
        Log.w("consent", "consent information update failed");
    }
}
