package app.billing;

import app.models.PurchaseEntry;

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
        // Both branches compare productId with value the same way, so kind does not change the
        // outcome.
        switch (kind)
        {
            case 0:
                final PurchaseEntry ePurchase = (PurchaseEntry)purchase;
                // A null productId throws, while a null value just gives false.
                return ePurchase.productId.equals(value);
            default:
                final PurchaseEntry pPurchase = (PurchaseEntry)purchase;
                return pPurchase.productId.equals(value);
        }
    }
}
