/*
 * Runs a callback that returns Void? and ignores whatever it returns, exposing it as a
 * Unit-returning function.
 */
package app

class RunVoidCallback(private val action: () -> Void?) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
