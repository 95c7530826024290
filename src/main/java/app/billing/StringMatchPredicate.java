/*
 * Predicate that is true for a PurchaseInfo whose productId equals the stored value.
 */
package app.billing;

import app.billing.model.PurchaseInfo;

import java.util.function.Predicate;

public final class StringMatchPredicate implements Predicate
{
    public final int kind;
    public final String value;

    public StringMatchPredicate(String value, int kind)
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object purchase)
    {
        // Both branches run the same comparison, so kind never changes the result; a null
        // productId on the purchase throws.
        switch (kind)
        {
            case 0:
                final PurchaseInfo ePurchase = (PurchaseInfo)purchase;
                return ePurchase.productId.equals(value);
            default:
                final PurchaseInfo pPurchase = (PurchaseInfo)purchase;
                return pPurchase.productId.equals(value);
        }
    }
}
