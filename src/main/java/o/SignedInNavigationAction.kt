/*
 * Clears stored auth data when attached, then asks for location to open the station finder.
 */
package o

internal class SignedInNavigationAction(private val read: LandingFragment) : Function0<Unit> {
    override fun invoke() {
        navigate()
    }

    fun navigate() {
        read.activity?.let {
            AuthManager.clearStoredData(it)
        }
        read.requestLocationPermission()
    }
}
