package o

/** Mastercard: the number starts with 51-55 or 2221-2720 (public card-network prefix rule). */
class MasterCardMatcher : CardTypeMatcher.CardMatcher {
    override fun matches(prefix: String): Boolean =
        prefix.take(2).toIntOrNull() in 51..55 || prefix.take(4).toIntOrNull() in 2221..2720
}
