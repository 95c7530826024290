/*
 * Declares a single callback that receives a non-null ConsentInfo instance.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

public interface ConsentInfoCallback {
  public void onConsentInfoUpdated(@RecentlyNonNull ConsentInfo consentInfo);
}
