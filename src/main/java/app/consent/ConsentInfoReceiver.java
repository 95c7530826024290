/*
 * Declares one method receiving a non-null ConsentInfo, shaped like ConsentInfoCallback.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

public interface ConsentInfoReceiver {
  public void onConsentInfoUpdated(@RecentlyNonNull ConsentInfo consentInfo);
}
