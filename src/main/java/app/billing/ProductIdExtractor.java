/*
 * Function that casts each input to QueryProductDetailsParams.Product and returns its a field; the
 * shared INSTANCE holds no state.
 */
package app.billing;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.function.Function;

public final class ProductIdExtractor implements Function
{
    public static final ProductIdExtractor INSTANCE = new ProductIdExtractor();

    @Override
    public final Object apply(Object product)
    {
        final QueryProductDetailsParams.Product pProduct = (QueryProductDetailsParams.Product)product;
        return pProduct.a;
    }
}
