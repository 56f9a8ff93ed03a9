package o

/** The preference key the registration screens keep their last error under. */
object ErrorKeys {
    // Guess: no file in the tree names the key's text.
    @JvmStatic
    fun errorKey(): String = "last_error"
}
