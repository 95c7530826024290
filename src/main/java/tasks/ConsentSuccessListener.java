package tasks;

import android.app.Activity;
import android.util.Log;

import app.billing.TaskCallback;
import app.consent.ConsentInfo;
import app.consent.ConsentInfoCallback;
import vn.talvinix.free.ConsentManager;

/**
 * Once the consent information is up to date, shows the consent form if one is required.
 */
public final class ConsentSuccessListener implements ConsentInfoCallback {
    public final Activity activity;
    public final ConsentManager.ConsentListener listener;

    public ConsentSuccessListener(Activity activity, ConsentManager.ConsentListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdated(ConsentInfo consentInfo) {
        Log.d("consent", "consent information updated");
        new TaskCallback(activity, listener).execute();
    }
}
