/*
 * Forwards each click to the held activity's onBtnReload, which clears progress, reloads the
 * friend list and checks for an ad.
 */
package vn.talvinix.free;

import binding.BoundClickListener;

public final class ReloadClickListener extends BoundClickListener {
  public final FriendDetailsActivity activity;

  public ReloadClickListener(FriendDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    activity.onBtnReload();
  }
}
