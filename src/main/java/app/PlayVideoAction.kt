/*
 * Records the play-video landing state and, when a video URL is set, starts the intent that the
 * configuration's video helper builds with the landing activity as context.
 */
package app
import o.ConfigurationReader

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class PlayVideoAction(private val interaction: LandingActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = playVideo()

    fun playVideo() {
        ConfigurationReader.instance = ConfigurationReader.instance ?: ConfigurationReader()
        val config = ConfigurationReader.instance!!
        val context: Context = interaction
        val videoUrl: String = VideoSettings.getVideoUrl()
        LandingAction.setState(LandingAction.State.PLAY_VIDEO)
        // An empty URL still records the state but launches nothing.
        if (videoUrl.isNotEmpty()) {
            context.startActivity(config.videoHelper.createIntent(context, videoUrl))
        }
    }
}
