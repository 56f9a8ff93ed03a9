package o

import io.reactivex.functions.Consumer

/**
 * A system snackbar appeared or went away (SnackbarEvents). A toast that ToastSnackbarUpdater held
 * back while a system snackbar was shown (the holder's flag) is shown once the system one is removed.
 */
class SystemSnackbarEventConsumer(private val holder: SubscriptionHolder) : Consumer<SnackbarEvent> {
    // Guess: only the removal is acted on; nothing in the tree says what the toast does when a system snackbar appears.
    override fun accept(event: SnackbarEvent) {
        if (event == SnackbarEvent.SYSTEM_SNACKBAR_REMOVED && holder.flag) {
            holder.flag = false
            holder.snackbar.show()
        }
    }
}
