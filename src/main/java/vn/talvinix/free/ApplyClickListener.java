/*
 * Forwards each click from BoundClickListener.doClick to the held filter dialog's applyDl, which
 * filters the shown friends.
 */
package vn.talvinix.free;

import binding.BoundClickListener;

public final class ApplyClickListener extends BoundClickListener {
  public final FriendDetailsActivity.FilterDialog dialog;

  public ApplyClickListener(FriendDetailsActivity.FilterDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick() {
    dialog.applyDl();
  }
}
