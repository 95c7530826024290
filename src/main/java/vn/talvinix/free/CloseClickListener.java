/*
 * Forwards each click from BoundClickListener.doClick to the held filter dialog's closeDl, which
 * only dismisses it.
 */
package vn.talvinix.free;

import binding.BoundClickListener;

public final class CloseClickListener extends BoundClickListener {
  public final FriendDetailsActivity.FilterDialog dialog;

  public CloseClickListener(FriendDetailsActivity.FilterDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick() {
    dialog.closeDl();
  }
}
