/*
 * Names transaction outcome codes, with one integer code in each constant, and tells whether a
 * given integer matches any of them.
 */
package o;

public enum UpgradeMessage {
    DOUBLE_AUTHORISATION(240),
    TRANSACTION_INVALID(500),
    DIFFERENT_TRANSACTION_AMOUNT(251),
    TRANSACTION_AMOUNT_EXCEEDED(753),
    CARD_ISSUER_NOT_APPROVED(201),
    CARD_IS_INVALID(252),
    EXPIRY_DATE_EXCEEDED(254),
    MANIPULATION_SUSPECTED(501),
    REQUESTED_FUNCTION_NOT_SUPPORTED(245),
    /**
     * This shares 753 with TRANSACTION_AMOUNT_EXCEEDED, so the code alone cannot tell these two
     * apart.
     */
    LIMITED_EXCEEDED(753),
    CATCH_ALL(241),
    TIMEOUT(242);

    private final int code;

    private UpgradeMessage(int code) {
        this.code = code;
    }

    public static boolean isKnownCode(int code) {
        // Compares against the codes of all twelve constants. For example, 242 matches TIMEOUT and
        // gives true, while 250 matches none and gives false.
        return code == DOUBLE_AUTHORISATION.code || code == TRANSACTION_INVALID.code
                || code == DIFFERENT_TRANSACTION_AMOUNT.code || code == TRANSACTION_AMOUNT_EXCEEDED.code
                || code == CARD_ISSUER_NOT_APPROVED.code || code == CARD_IS_INVALID.code
                || code == EXPIRY_DATE_EXCEEDED.code || code == MANIPULATION_SUSPECTED.code
                || code == REQUESTED_FUNCTION_NOT_SUPPORTED.code || code == LIMITED_EXCEEDED.code
                || code == CATCH_ALL.code || code == TIMEOUT.code;
    }
}
