package o

// Discards every message.
object SilentLogger : Logger {
    /**
     * Has no side effects, so it can stand wherever a Logger is needed.
     */
    override fun log(
        first: String,
        second: String
    ) = Unit

}
