/*
 * Runs the wrapped action when invoked; LogoutThenRunAction places it after ClearSessionStep.
 */
package app

class RunAfterLogoutCallback(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
