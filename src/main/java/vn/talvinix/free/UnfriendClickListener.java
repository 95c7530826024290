/*
 * Forwards each click to the held activity's onBtnUnfriend, which confirms, then hands the
 * selected friends to Remover.
 */
package vn.talvinix.free;

import binding.BoundClickListener;

public final class UnfriendClickListener extends BoundClickListener {
  public final FriendDetailsActivity activity;

  public UnfriendClickListener(FriendDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    activity.onBtnUnfriend();
  }
}
