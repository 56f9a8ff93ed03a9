package o

/** Visa by range: the first four digits lie in 4000-4999 (public card-network prefix rule). */
class VisaRangeCardMatcher : CardTypeMatcher.CardMatcher {
    override fun matches(prefix: String): Boolean = prefix.take(4).toIntOrNull() in 4000..4999
}
