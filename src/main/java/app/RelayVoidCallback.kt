/*
 * Runs the wrapped callback and drops its Void? result, so it can stand where a Unit-returning
 * function is expected.
 */
package app

class RelayVoidCallback(private val action: () -> Void?) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
