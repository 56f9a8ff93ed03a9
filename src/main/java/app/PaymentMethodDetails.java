/*
 * An immutable holder: the constructor assigns each final field straight from its argument with no
 * check or copy, so nulls pass through as given.
 */
package app;

import java.util.Date;
import java.util.List;

/**
 * The card (payment method) the processor stored, as returned with a transaction. Only the last
 * four and first six digits of the number are meant to be kept.
 */
public final class PaymentMethodDetails {
    public final String token;
    public final String storageState;
    public final boolean test;
    public final String paymentMethodType;
    /**
     * The same list object the caller passed; the final field does not stop that list from being
     * changed elsewhere.
     */
    public final List<ApiError> errors;
    /**
     * May be null, as may updatedAt; nothing here requires a value.
     */
    public final Date createdAt;
    public final Date updatedAt;
    public final String email;
    public final String lastFourDigits;
    public final String firstSixDigits;
    public final String verificationValue;
    public final String cardType;
    public final String number;
    public final String month;
    public final String year;

    /**
     * Fifteen arguments in field order; many are adjacent Strings, so a swapped pair such as month
     * and year still compiles, and callers must keep this order.
     */
    public PaymentMethodDetails(String token, String storageState, boolean test, String paymentMethodType,
            List<ApiError> errors, Date createdAt, Date updatedAt, String email, String lastFourDigits,
            String firstSixDigits, String verificationValue, String cardType, String number, String month,
            String year) {
        this.token = token;
        this.storageState = storageState;
        this.test = test;
        this.paymentMethodType = paymentMethodType;
        this.errors = errors;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.email = email;
        this.lastFourDigits = lastFourDigits;
        this.firstSixDigits = firstSixDigits;
        this.verificationValue = verificationValue;
        this.cardType = cardType;
        this.number = number;
        this.month = month;
        this.year = year;
    }
}
