/*
 * Wraps a Unit-returning action and runs it unchanged on each invoke.
 */
package app

class RunCallback(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
