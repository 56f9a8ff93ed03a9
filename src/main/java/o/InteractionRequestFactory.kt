package o

/** Makes the request that ProfileLoadAction hands to InteractionResponseData.read. */
object InteractionRequestFactory {
    /** Guess: nothing pins the request's content. */
    @JvmStatic
    fun create(): Any = Any()
}
