package o

/** Visa: the number starts with 4 (public card-network prefix rule). */
class VisaCardMatcher : CardTypeMatcher.CardMatcher {
    override fun matches(prefix: String): Boolean = prefix.startsWith("4")
}
