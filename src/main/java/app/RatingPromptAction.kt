/*
 * When invoked, shows the landing activity's rating dialog, but only if LandingAction says it has
 * not been shown yet.
 */
package app

import kotlin.jvm.internal.Lambda

internal class RatingPromptAction(private val interaction: LandingActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = checkRatingDialog()

    fun checkRatingDialog() {
        if (!LandingAction.isRatingDialogShown()) {
            interaction.showRatingDialog()
        }
    }
}
