/*
 * Declares an update request that takes a non-null ConsentInfoListeners argument.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

public interface ConsentInfoProvider {
  public void requestUpdate(@RecentlyNonNull ConsentInfoListeners listeners);
}
