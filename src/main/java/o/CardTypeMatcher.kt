package o

/**
 * Holds the card-network matcher that PaymentManager.getNetworkType tries in turn on a card
 * number's leading digits.
 */
class CardTypeMatcher {
    lateinit var cardMatcher: CardMatcher

    interface CardMatcher {
        fun matches(prefix: String): Boolean
    }
}
