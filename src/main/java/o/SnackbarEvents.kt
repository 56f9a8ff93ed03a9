/*
 * Shared publish subject, so subscribers receive only the snackbar events emitted after they
 * subscribe.
 */
package o

import io.reactivex.subjects.PublishSubject

object SnackbarEvents {
    @JvmStatic
    val events: PublishSubject<SnackbarEvent> = PublishSubject.create()
}
