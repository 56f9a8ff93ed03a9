package app

/** The endpoint the app's pages open on (guess: nothing in the tree sets it). */
class RuntimeConfig {
    var endpoint: String? = null

    companion object {
        private val instance = RuntimeConfig()

        @JvmStatic
        fun get() = instance
    }
}
