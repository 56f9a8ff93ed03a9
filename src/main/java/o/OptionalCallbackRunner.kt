/*
 * Runs an optional callback when invoked, doing nothing if it is null.
 */
package o

internal class OptionalCallbackRunner(private val callback: (() -> Unit)?) : (() -> Unit) {
    override fun invoke() {
        callback?.invoke()
    }
}
