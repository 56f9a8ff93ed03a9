package app

/**
 * Stateless singleton usable wherever a () -> Unit callback is expected.
 */
object RefreshStateAction : () -> Unit {
    override fun invoke() {
        SessionManager.refreshState()
    }
}
