package app.billing.model;

/**
 * A billing error for the listener: its type (see ErrorTypes), a message and the store's
 * response code (99 when the store gave none).
 */
public final class BillingResponse {
    public final int errorType;
    public final String message;
    public final int responseCode;

    public BillingResponse(int errorType, String message, int responseCode) {
        this.errorType = errorType;
        this.message = message;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "BillingResponse{errorType=" + errorType + ", message=" + message + ", responseCode=" + responseCode + "}";
    }
}
