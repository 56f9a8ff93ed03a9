/*
 * Declares the feedback presenter contract that Target implements, along with a launch handler
 * object. The handler reads two homescreen feature flags from LaunchDarkly, each defaulting to
 * false. It blocks until ReleaseChecker reports ready and shows a screen through the shared
 * ConfigurationReader's feature toggles.
 */
package o

import android.app.Activity
import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import o.TransitionType as DeviceBuildType

interface NavigateToLinkInteractionLauncher : BasePresenter {
    fun options(): Array<String>
    fun setFraction(f: Float)
    fun showStep(i: Int)
    fun selectOption(i: Int)
    fun start()
    fun submit()
    fun sendFeedback(data: FeedbackData)
    fun onTextChanged(s: CharSequence?)
    fun translate(s: String): String
}

object LaunchInteractionHandler : AppLaunchHandler {

    private val tag: String = LaunchInteractionHandler::class.java.simpleName

    /**
     * LDClient.get() throws LaunchDarklyException when the client is unavailable, and that leaves
     * the result false; the flag is read as a JSON value with a default of false.
     */
    override fun isHomescreenV2Enabled(): Boolean {
        var enabled = false
        try {
            val client = LDClient.get()
            enabled = client.jsonValueVariation(
                "enable-homescreen-v2",
                LDValue.of(false)
            ).booleanValue()
        } catch (ignored: LaunchDarklyException) {
            // the flag stays off when the client is not available
        }
        return enabled
    }

    override fun isHomescreenV3Enabled(): Boolean {
        var enabled = false
        try {
            enabled = LDClient.get().jsonValueVariation(
                "enable-homescreen-v3",
                LDValue.of(false)
            ).booleanValue()
        } catch (ignored: LaunchDarklyException) {
            // the flag stays off when the client is not available
        }
        return enabled
    }

    /**
     * Refreshes and polls isReady again and again on the calling thread, returning only once it is
     * true; if the first check passes, it returns right away.
     */
    override fun waitForRelease(context: Context, activity: Activity) {
        ReleaseChecker.refresh()
        if (!ReleaseChecker.isReady(context)) {
            ReleaseChecker.refresh()
            while (!ReleaseChecker.isReady(context)) {
                ReleaseChecker.refresh()
            }
        }
    }

    /**
     * Creates the shared reader on first use, then asks its feature toggles to show a screen for a
     * new MessageManager with both flags true and type NONE.
     */
    override fun showFragment(context: Context) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.featureToggles.showScreen(
            MessageManager(),
            true,
            true,
            DeviceBuildType.NONE
        )
    }
}
