package app.friends;

import vn.talvinix.free.App;

/**
 * Stateless, so the single INSTANCE can be shared.
 */
public final class AppReadyCallback implements b4.c_2 {
  public static final AppReadyCallback INSTANCE = new AppReadyCallback();

  @Override
  public final void a () {
    // only reads App's static field; the value is not used
    int x = App.NO_FLAGS;
  }
}
