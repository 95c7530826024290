/*
 * Forwards each click to the held activity's onProfileClick, which opens the signed-in account's
 * profile page.
 */
package vn.talvinix.free;

import binding.BoundClickListener;

public final class ProfileClickListener extends BoundClickListener {
  public final FriendDetailsActivity activity;

  public ProfileClickListener(FriendDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    activity.onProfileClick();
  }
}
