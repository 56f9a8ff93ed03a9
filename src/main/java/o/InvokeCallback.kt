/*
 * Adapts a Kotlin lambda into a function object that forwards each call.
 */
package o

class InvokeCallback internal constructor(private val callback: () -> Unit) : (() -> Unit) {
    override fun invoke() {
        callback.invoke()
    }
}
