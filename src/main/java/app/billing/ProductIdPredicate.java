/*
 * Predicate that is true for a PurchaseInfo whose productId equals the stored id; equals is called
 * on the purchase's productId, so that must not be null.
 */
package app.billing;

import app.billing.model.PurchaseInfo;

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
        final PurchaseInfo pPurchase = (PurchaseInfo)purchase;
        return pPurchase.productId.equals(this.productId);
    }
}
