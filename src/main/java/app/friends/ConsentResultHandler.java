package app.friends;

import app.consent.ConsentFormListener;
import vn.talvinix.free.ConsentManager;

/**
 * Hands the consent form's outcome on to the app's consent listener.
 */
public final class ConsentResultHandler implements ConsentFormListener {
    public final ConsentManager.ConsentListener listener;

    public ConsentResultHandler(ConsentManager.ConsentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Object formError) {
        listener.onConsentGathered(formError);
    }
}
