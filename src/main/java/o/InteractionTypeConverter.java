/*
 * Maps numeric transaction response codes to fixed message texts, and sorts a code into a decline
 * group or an invalid-input group. The two static checks compare a plain int against the
 * constants' codes. They therefore accept any integer, and a code that matches no constant gets
 * false from both.
 */
package o;

public enum InteractionTypeConverter {
    DECLINED("Declined", 201),
    SETTLEMENT_FAILED("Auth approved but settlement failed", 202),
    INSUFFICIENT_FUNDS("Insufficient funds", 203),
    TRANSACTION_NOT_ALLOWED("Transaction cannot be processed", 243),
    TRANSACTION_UNDER_REVIEW("Transaction currently under review", 244),
    TRANSACTION_NOT_SUPPORTED("Transaction not supported in the integration", 245),
    INVALID_INPUTS("Invalid values specified", 250),
    INVALID_AMOUNT("Invalid amount specified", 251),
    INVALID_CARD_NUMBER("Invalid card number specified", 252),
    INVALID_EXPIRY_DATE("Invalid expiry date specified", 253),
    EXPIRED_CARD("Expired credit card", 254),
    INVALID_ABA("Invalid ABA code specified", 255),
    AVS_MISMATCH("Transaction resulted AVS mismatch", 257),
    INVALID_CARD_CODE("Card Code (CVV2/CVC2/CID) invalid", 258),
    INVALID_TRANSACTION("Invalid Transaction, Contact Issuer", 500),
    SUSPECTED_FRAUD("Suspected Fraud, Contact Issuer", 501),
    MERCHANT_ERROR("Merchant error.", 550);
    
    private final String message;
    private final int code;

    InteractionTypeConverter(String str, int i) {
        this.message = str;
        this.code = i;
    }

    /**
     * Lists the constants by hand: 16 of the 17, all but INVALID_INPUTS, so a new constant counts
     * as a decline only once it is added here. Example: 252 gives true, while 250 and 256 give
     * false.
     */
    public static boolean isDeclineCode(int code) {
        return code == DECLINED.code || code == SETTLEMENT_FAILED.code || code == INSUFFICIENT_FUNDS.code || code == TRANSACTION_NOT_ALLOWED.code || code == TRANSACTION_UNDER_REVIEW.code || code == TRANSACTION_NOT_SUPPORTED.code || code == INVALID_AMOUNT.code || code == INVALID_CARD_NUMBER.code || code == INVALID_EXPIRY_DATE.code || code == EXPIRED_CARD.code || code == INVALID_ABA.code || code == AVS_MISMATCH.code || code == INVALID_CARD_CODE.code || code == INVALID_TRANSACTION.code || code == SUSPECTED_FRAUD.code || code == MERCHANT_ERROR.code;
    }

    /**
     * Disjoint from isDeclineCode, since 250 is the only code that returns true.
     */
    public static boolean isInvalidInput(int code) {
        return code == INVALID_INPUTS.code;
    }
}
