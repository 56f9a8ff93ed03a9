package o;

/**
 * Whether the loyalty account among the payment instruments carries a loyalty card number; the
 * wallet publishes it when it reads or clears the loyalty details.
 */
public enum LoyaltyCardResponse {
    RESPONSE_LOYALTY_CARD_FOUND,
    RESPONSE_LOYALTY_CARD_NOT_FOUND
}
