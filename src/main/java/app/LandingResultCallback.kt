/*
 * Handles a boolean sign-in result for the landing activity. Success opens the main screen.
 * Failure takes the content screen back off the back stack and, unless a pending operation is
 * still live, moves on to the next screen.
 */
package app

import kotlin.jvm.internal.Lambda
// The screen the landing flow pushes into contentFrame while sign-in runs (my choice: no other fits).
import o.SignedInFragment as ContentFrameFragment

internal class LandingResultCallback(
    private val interaction: LandingActivity,
): Lambda<Unit>(1),
    (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            LandingActivity.openMainScreen(interaction)
        } else {
            // Pops up to two back-stack entries. The second pop happens only if the first one
            // succeeded and the content frame still shows the same fragment type.
            if (interaction.supportFragmentManager.findFragmentById(com.bp.mobile.bpme.uk.R.id.contentFrame) is ContentFrameFragment) {
                val popped = interaction.supportFragmentManager.popBackStackImmediate(null, 0)
                val afterPop = interaction.supportFragmentManager.findFragmentById(com.bp.mobile.bpme.uk.R.id.contentFrame)
                if (popped && afterPop is ContentFrameFragment) {
                    interaction.supportFragmentManager.popBackStackImmediate(null, 0)
                }
            }
            // A pending disposable that is not yet disposed means work is still running, so the
            // method returns without navigating.
            if (LandingActivity.pendingDisposable(interaction) != null) {
                val disposable = LandingActivity.pendingDisposable(interaction)!!
                if (!disposable.isDisposed) {
                    return
                }
            }
            LandingActivity.openNextScreen(interaction)
        }
    }
}
