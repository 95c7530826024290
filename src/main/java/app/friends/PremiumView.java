package app.friends;

/**
 * The screen that lists the store's products (PremiumActivity).
 */
public interface PremiumView {
}
