package o

/**
 * Where the screen flow was entered from: the rewards screen's add button sets fromRewards before
 * it opens the add-card screen.
 */
class NavigationState {
    var fromRewards = false

    companion object {
        private val instance = NavigationState()

        @JvmStatic
        fun getInstance() = instance
    }
}
