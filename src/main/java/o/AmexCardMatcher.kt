package o

/** American Express: the number starts with 34 or 37 (public card-network prefix rule). */
class AmexCardMatcher : CardTypeMatcher.CardMatcher {
    override fun matches(prefix: String): Boolean = prefix.startsWith("34") || prefix.startsWith("37")
}
