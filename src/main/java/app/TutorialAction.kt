/*
 * If the configuration's video helper has dialogs enabled, shows the tutorial video in a dialog
 * fragment; otherwise it only records the tutorial-dialog landing state.
 */
package app
import o.ConfigurationReader

import kotlin.jvm.internal.Lambda

internal class TutorialAction(private val interaction: LandingActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = showTutorial()

    fun showTutorial() {
        ConfigurationReader.instance = ConfigurationReader.instance ?: ConfigurationReader()
        if (ConfigurationReader.instance!!.videoHelper.isDialogEnabled()) {
            val videoUrl = VideoSettings.getVideoUrl()
            val fragment = VideoDialogFragment.newInstance(videoUrl)
            val supportFragmentManager = interaction.supportFragmentManager
            // The dialog is attached to the activity's fragment manager under
            // VideoDialogFragment.TAG, so it can be found again by that tag.
            fragment.show(supportFragmentManager, VideoDialogFragment.TAG)
        } else {
            LandingAction.setState(LandingAction.State.TUTORIAL_DIALOG)
        }
    }
}
