/*
 * A failure callback that ignores the error's details and shows a generic error dialog through the
 * shared locator, creating the locator first if needed.
 */
package app
import o.ConfigurationReader as ServiceLocator

internal class SupportErrorAction(private val fragment: SupportFragment) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // dialog is only reached while it is attached.
        fragment.requireContext()
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        ServiceLocator.instance.dialogs.showDialog(
            "Error",
            "Sorry, something went wrong. Please try again."
        )
    }
}
