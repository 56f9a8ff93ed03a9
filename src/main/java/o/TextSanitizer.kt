package o

/**
 * Tidies display names that come from the server.
 */
object TextSanitizer {
    private val WHITESPACE = Regex("\\s+")

    /**
     * Runs of whitespace, line breaks included, become one space; the ends are trimmed.
     */
    @JvmStatic
    fun clean(text: String): String = text.replace(WHITESPACE, " ").trim()
}
