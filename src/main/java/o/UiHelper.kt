package o

/** The loading step RequestQueue clears before it publishes a loyalty-card state. */
object UiHelper {
    // Guess: no shared loading indicator exists in the tree, so there is nothing to hide.
    @JvmStatic
    fun hideLoading() {
    }
}
