package app.billing;

import app.models.PurchaseEntry;

import java.util.function.Function;

/**
 * Maps a PurchaseEntry to its productId. INSTANCE holds no state, so it can be shared.
 */
public final class PurchaseIdExtractor implements Function
{
    public static final PurchaseIdExtractor INSTANCE = new PurchaseIdExtractor();

    @Override
    public final Object apply(Object purchase)
    {
        final PurchaseEntry ePurchase = (PurchaseEntry)purchase;
        return ePurchase.productId;
    }
}
