/*
 * Holds one under-age flag, copied once from a mutable Builder.
 */
package app.consent;

public final class ConsentParameters {
  public final boolean isTaggedForUnderAge;

  /**
   * Later Builder changes don't reach this instance.
   */
  public ConsentParameters(Builder builder) {
    this.isTaggedForUnderAge = builder.isTaggedForUnderAge;
  }

  public static final class Builder {
    public boolean isTaggedForUnderAge;
  }
}
