package app.types;

/**
 * Where a purchase was found: the one-time products, the subscriptions, or a purchase update
 * covering both.
 */
public enum PurchaseType {
    INAPP, SUBS, COMBINED
}
