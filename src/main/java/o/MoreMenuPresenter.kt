package o

/**
 * The full More menu's presenter: the base menu's checks and loads, plus loadMenu, which decides
 * the items only the full menu has and reports them through [MoreMenuView].
 */
interface MoreMenuPresenter : EventDataKeys.Acquisition {
    fun loadMenu()

    /** onStart runs first; onResult opens share points, onError gets the message and the cause. */
    fun sharePoints(onStart: () -> Unit, onResult: () -> Unit, onError: (String, Throwable) -> Unit)
}
