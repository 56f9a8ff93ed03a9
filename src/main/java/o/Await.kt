/*
 * Bridges RxJava sources into suspending calls: each function subscribes an observer that resumes
 * a cancellable continuation with a value or an error. Each also registers disposal of the
 * subscription for when the coroutine is cancelled. For observables, the observer keeps the last
 * item and a received flag, and AwaitMode decides whether the first item resumes at once or the
 * result waits for onComplete.
 */
package o

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.NoSuchElementException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Subscribes to [source] and suspends until it calls `onSuccess` or `onError`, then returns
 * the value or throws the error.
 */
suspend fun <T> awaitSingle(source: SingleSource<T>): T = suspendCancellableCoroutine { cont ->
    val observer = object: SingleObserver<T> {
        override fun onSubscribe(d: Disposable) {
            // Dispose the subscription on [suspendCancellableCoroutine] cancellation.
            cont.invokeOnCancellation { d.dispose() }
        }

        override fun onSuccess(t: T & Any) {
            cont.resume(t)
        }

        override fun onError(e: Throwable) {
            cont.resumeWithException(e)
        }
    }
    source.subscribe(observer)
}

/**
 * Subscribes to [source] and suspends until a value is available as chosen by [mode]
 * (first, first or [default], last or single), or until the source fails.
 */
suspend fun <T> awaitFirst(source: ObservableSource<T>, mode: AwaitMode, default: T): T = suspendCancellableCoroutine { cont ->
    val observer = object: Observer<T> {
        private var value: T? = null
        private lateinit var subscription: Disposable
        // Value starts null, so this flag, not value, marks whether any item arrived.
        private var received = false

        override fun onSubscribe(d: Disposable) {
            // The subscription is kept because onNext disposes it in every mode but LAST, and
            // onSubscribe is the observer's first call, so it is set before use.
            subscription = d
            // Dispose the subscription on [suspendCancellableCoroutine] cancellation.
            cont.invokeOnCancellation { d.dispose() }
        }

        override fun onNext(t: T & Any) {
            when (mode) {
                AwaitMode.FIRST,
                AwaitMode.FIRST_OR_DEFAULT -> {
                    // The flag lets only the first item resume the continuation; disposing
                    // afterwards asks the source to stop sending.
                    if (!received) {
                        received = true
                        cont.resume(t)
                        subscription.dispose()
                    }
                }

                AwaitMode.LAST,
                AwaitMode.SINGLE -> {
                    // In SINGLE mode a second item fails the call, e.g. items 1 then 2 give
                    // IllegalArgumentException at item 2, while LAST overwrites, so 1, 2, 3 yield
                    // 3 at onComplete.
                    if (mode == AwaitMode.SINGLE && received) {
                        // A third item arriving before disposal takes effect finds the
                        // continuation no longer active and does not resume it again.
                        if (cont.isActive)
                            cont.resumeWithException(IllegalArgumentException("More than one onNext value for $mode"))
                        subscription.dispose()
                    } else {
                        value = t
                        received = true
                    }
                }
            }
        }

        override fun onComplete() {
            // In FIRST modes the continuation was already resumed by onNext, so isActive keeps a
            // later onComplete from resuming it twice.
            if (received) {
                if (cont.isActive) {
                    @Suppress("UNCHECKED_CAST")
                    cont.resume(value as T)
                }
            } else
                when (mode) {
                    // An empty source returns default only in this mode.
                    AwaitMode.FIRST_OR_DEFAULT -> cont.resume(default)
                    else -> if (cont.isActive)
                        cont.resumeWithException(NoSuchElementException("No value received via onNext for $mode"))
                }
        }

        override fun onError(e: Throwable) {
            cont.resumeWithException(e)
        }
    }
    source.subscribe(observer)
}
