package o

/** Event keys the phone-entry presenter reports errors under. */
object ErrorKeys {
    // Guess: no file in the tree names this key.
    @JvmStatic
    fun errorKey(): String = "phone_verification_error"
}
