package app.billing;

import app.billing.model.PurchaseInfo;

import java.util.function.Function;

/**
 * Maps a PurchaseInfo to its productId. INSTANCE holds no state, so it can be shared.
 */
public final class PurchaseIdExtractor implements Function
{
    public static final PurchaseIdExtractor INSTANCE = new PurchaseIdExtractor();

    @Override
    public final Object apply(Object purchase)
    {
        final PurchaseInfo ePurchase = (PurchaseInfo)purchase;
        return ePurchase.productId;
    }
}
