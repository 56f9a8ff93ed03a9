/*
 * On invocation, records the registration landing state and then calls the landing activity's
 * showRetry.
 */
package app

import kotlin.jvm.internal.Lambda

internal class RegistrationAction(private val interaction: LandingActivity) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() = openRegistration()

    fun openRegistration() {
        LandingAction.setState(LandingAction.State.REGISTRATION)
        LandingActivity.showRetry(interaction)
    }
}
