package app.billing;

import app.models.PurchaseEntry;

import java.util.function.Predicate;

public final class ProductIdPredicate implements Predicate
{
    public final String productId;

    public ProductIdPredicate(String productId)
    {
        this.productId = productId;
    }

    @Override
    public final boolean test(Object purchase)
    {
        final PurchaseEntry pPurchase = (PurchaseEntry)purchase;
        // The match is exact and case-sensitive. A null productId on the entry throws
        // NullPointerException.
        return pPurchase.productId.equals(this.productId);
    }
}
