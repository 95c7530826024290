package app.billing.model;

/**
 * A product the store sells, with its store details.
 */
public final class ProductInfo {
    public final String productId;
    public final c8.e_2 details;

    public ProductInfo(c8.e_2 details) {
        this.productId = details.c;
        this.details = details;
    }
}
