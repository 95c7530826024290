/*
 * Wraps a nested listener interface whose one method receives a ConsentInfo.
 */
package app.consent;

public interface ConsentInfoListeners {
    interface ConsentInfoListener {
        public void onConsentInfoUpdated(ConsentInfo consentInfo);
    }

}
