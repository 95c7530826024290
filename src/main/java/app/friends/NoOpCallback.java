package app.friends;

/**
 * Callback whose a() does nothing, for callers that need one.
 */
public final class NoOpCallback implements b4.c_2 {
  @Override
  public final void a() {
  }
}
