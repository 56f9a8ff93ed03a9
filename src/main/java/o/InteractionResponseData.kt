package o

/**
 * The feature switches and request runs that the payment-accounts load and the monthly rewards
 * link go through. Guess: nothing in the tree pins their behaviour, so they hold the plainest one.
 */
object InteractionResponseData {

    enum class Request { Default }

    sealed class Feature {
        object ErrorLogging : Feature()
    }

    /** Guess: no feature is switched on. */
    @JvmStatic
    fun isEnabled(feature: Feature): Boolean = false

    /** Guess: no identifier is held. */
    @JvmStatic
    fun write(): String? = null

    /** Guess: runs nothing. */
    @JvmStatic
    fun execute(request: Request) {
    }

    /** Guess: reads nothing. */
    @JvmStatic
    fun read(request: Any?) {
    }
}
