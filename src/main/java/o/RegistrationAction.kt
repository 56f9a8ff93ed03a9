/*
 * Navigates to the registration destination on each invocation and does nothing else.
 */
package o

internal object RegistrationAction: () -> Unit {

    override fun invoke() = register()

    fun register() = LandingAction.navigate(LandingAction.Destination.REGISTRATION)
}
