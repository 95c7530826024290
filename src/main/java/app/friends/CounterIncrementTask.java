package app.friends;

import vn.talvinix.free.MainActivity;

public final class CounterIncrementTask implements Runnable {
  public final MainActivity.FriendsUpdater holder;

  public CounterIncrementTask (MainActivity.FriendsUpdater in) {
    super ();
    holder = in;
  }

  @Override
  public final void run() {
    MainActivity.FriendsUpdater holder = this. holder;
    try {
      int i = holder.activity.selectedIndex;
      // selectedIndex only moves from 0 to 1. Any other value is left as is.
      if (i == 0) {  holder.activity.selectedIndex = ++ i; }
    } catch (Exception ignored) {

    }
  }
}
