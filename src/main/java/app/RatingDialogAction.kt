/*
 * On invocation, asks the landing activity to show its rating dialog unless LandingAction reports
 * that the dialog has already been shown.
 */
package app

import kotlin.jvm.internal.Lambda

internal class RatingDialogAction(private val interaction: LandingActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = showRatingIfNeeded()

    fun showRatingIfNeeded() {
        if (!LandingAction.isRatingDialogShown()) {
            interaction.showRatingDialog()
        }
    }
}
