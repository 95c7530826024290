/*
 * Forwards each click to the held activity's onClickFilter, which shows the filter dialog built in
 * its onCreate.
 */
package vn.talvinix.free;

import binding.BoundClickListener;

public final class FilterClickListener extends BoundClickListener {
  public final FriendDetailsActivity activity;

  public FilterClickListener(FriendDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    activity.onClickFilter();
  }
}
