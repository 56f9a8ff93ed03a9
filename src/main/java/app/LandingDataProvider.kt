package app

/** The data the landing screen hands on with its default answer. */
object LandingDataProvider {
    /** Guess: nothing pins what it provides, and nothing reads it (InteractionResponseData.data). */
    @JvmStatic
    fun provide(): Any? = null
}
