/*
 * Shows the rating dialog from the shared locator, creating the locator first if none exists yet.
 */
package o
import o.ConfigurationReader as ServiceLocator

internal object RatingDialogAction : () -> Unit {
    override fun invoke() {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        ServiceLocator.instance!!.ratingDialog.showRatingDialog()
    }
}
