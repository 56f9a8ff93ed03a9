package app

/** The link waiting to be opened once the user is signed in, and the receiver it was meant for. */
class NavigationState {
    var pendingLink: String? = null
    var itemReceiver: Any? = null

    companion object {
        @JvmStatic
        var instance = NavigationState()
    }
}
