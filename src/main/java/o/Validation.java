package o;

/**
 * Input length checks (PaymentCardRepositoryImpl.isValidPhoneLength).
 */
public final class Validation {
    private Validation() {
    }

    /** True when value has at most maxLength characters; the limit is read as a maximum (15 digits for a phone number). */
    public static boolean validateLength(String value, int maxLength) {
        return value.length() <= maxLength;
    }
}
