package setup;

import android.util.Log;

import vn.talvinix.free.ConsentManager;

/**
 * The login screen's consent listener: it holds no state, so one instance serves.
 */
public final class ConsentOptions implements ConsentManager.ConsentListener {
    public static final ConsentOptions DEFAULT = new ConsentOptions();

    @Override
    public void onConsentGathered(Object formError) {
        Log.d("consent", formError == null ? "consent gathered" : "consent form error: " + formError);
    }
}
