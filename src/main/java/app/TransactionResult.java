package app;

import java.util.Date;
import java.util.List;

/**
 * The processor's answer to a card transaction (for example storing a card): whether it
 * succeeded, its state and message, its errors and the payment method it concerns.
 */
public final class TransactionResult<T> {
    public final String token;
    public final Date createdAt;
    public final Date updatedAt;
    public final boolean succeeded;
    public final String transactionType;
    public final boolean retained;
    public final String state;
    public final String messageKey;
    public final String message;
    public final List<ApiError> errors;
    public final T paymentMethod;

    public TransactionResult(String token, Date createdAt, Date updatedAt, boolean succeeded, String transactionType,
            boolean retained, String state, String messageKey, String message, List<ApiError> errors,
            T paymentMethod) {
        this.token = token;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.succeeded = succeeded;
        this.transactionType = transactionType;
        this.retained = retained;
        this.state = state;
        this.messageKey = messageKey;
        this.message = message;
        this.errors = errors;
        this.paymentMethod = paymentMethod;
    }
}
