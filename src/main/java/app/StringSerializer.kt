package app

/**
 * The signed-in app's popup timing: how long MainActivity waits before it registers the stamp card
 * popup while the "Personal Loyalty" consent is not given.
 */
class StringSerializer private constructor() {
    // The delay is not in the code (my choice).
    val popupDelayMillis: Long = 2000L

    companion object {
        private val instance = StringSerializer()

        @JvmStatic
        fun getInstance(): StringSerializer = instance
    }
}
