package app.billing.type;

/**
 * Names of the billing error types the billing pieces report (1 to 17).
 */
public final class ErrorTypes {
    public static final String[] NAMES = {
            "CLIENT_NOT_READY", "CLIENT_DISCONNECTED", "PRODUCT_NOT_EXIST", "CONSUME_ERROR", "CONSUME_WARNING",
            "ACKNOWLEDGE_ERROR", "ACKNOWLEDGE_WARNING", "FETCH_PURCHASED_PRODUCTS_ERROR", "BILLING_ERROR",
            "USER_CANCELED", "SERVICE_UNAVAILABLE", "BILLING_UNAVAILABLE", "ITEM_UNAVAILABLE", "DEVELOPER_ERROR",
            "ERROR", "ITEM_ALREADY_OWNED", "ITEM_NOT_OWNED"
    };

    public static String nameOf(int errorType) {
        return errorType >= 1 && errorType <= NAMES.length ? NAMES[errorType - 1] : "UNKNOWN_" + errorType;
    }
}
