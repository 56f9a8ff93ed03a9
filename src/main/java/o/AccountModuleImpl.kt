/*
 * Singleton implementation of AccountModule that builds account screens and intents, opens screens
 * through the navigator of the shared ConfigurationReader, reads feature flags from LaunchDarkly
 * and relays AppEvents. Each screen-opening method creates ConfigurationReader.instance if it is
 * still null, so they work in any call order. Each flag getter returns its hard-coded default when
 * the LaunchDarkly client throws LaunchDarklyException. Events sent through postEvent reach
 * subscribers of observeEvents through one eventChannel shared by all callers.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import io.reactivex.Observable

object AccountModuleImpl : AccountModule {

    /**
     * Created once with the object, so every caller of observeEvents, clearEvents and postEvent
     * uses this same channel.
     */
    private val eventChannel: EventChannel<AppEvent> = EventChannel.create(AppEvent::class.java)

    override fun createRecordFragment(
        recordUuid: String,
        isImportMode: Boolean,
        dismissOnCompletion: Boolean,
        callerName: String,
    ): Fragment {
        return RecordFragment.newInstance(recordUuid, isImportMode, dismissOnCompletion, callerName)
    }

    override fun entryClassName(): String {
        // Returns the fully qualified JVM class name, not a simple name.
        return EntryActivity::class.java.name
    }

    /**
     * Creates the shared ConfigurationReader on first use, before its navigator is read.
     */
    override fun showOverview() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val navigator: ScreenNavigator = ConfigurationReader.instance.navigator
        val overview: OverviewFragment = OverviewFragment.newInstance()
        // CallerType.NONE is passed here, while showDetails and showUpdatePrompt forward the
        // caller type they are given.
        navigator.navigate(overview, true, false, CallerType.NONE)
    }

    override fun showDetails(callerType: CallerType) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val navigator: ScreenNavigator = ConfigurationReader.instance.navigator
        val details: DetailsFragment = DetailsFragmentFactory.create()
        navigator.navigate(details, true, false, callerType)
    }

    override fun createVideoIntent(context: Context, videoUrl: String): Intent {
        val intent = Intent(context, VideoPlayerActivity::class.java)
        // The URL goes in as a string extra under the key VIDEO_URL.
        intent.putExtra("VIDEO_URL", videoUrl)
        return intent
    }

    override fun isAppTutorialsEnabled(): Boolean {
        try {
            // Both a missing flag and a client that cannot be obtained give false, so tutorials
            // stay off.
            return LDClient.get().boolVariation("enable-app-tutorials", false)
        } catch (e: LaunchDarklyException) {
            return false
        }
    }

    override fun daysForDeletionProcess(): Int {
        try {
            // 30 is both the default passed to the flag lookup and the value returned when the
            // client throws, so callers always get a day count.
            return LDClient.get().intVariation("number-of-days-for-deletion-process", 30)
        } catch (e: LaunchDarklyException) {
            return 30
        }
    }

    override fun isDeleteAccountFlowEnabled(): Boolean {
        try {
            return LDClient.get().boolVariation("enable-delete-account-flow", false)
        } catch (e: LaunchDarklyException) {
            return false
        }
    }

    override fun isPhoneNumberUpdatesEnabled(): Boolean {
        try {
            return LDClient.get().boolVariation("enable-phone-number-updates", false)
        } catch (e: LaunchDarklyException) {
            return false
        }
    }

    override fun showUpdatePrompt(mandatory: Boolean, callerType: CallerType) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val navigator: ScreenNavigator = ConfigurationReader.instance.navigator
        // The third argument is mandatory here, while showOverview and showDetails always pass
        // false.
        navigator.navigate(UpdatePromptFragment.newInstance(), true, mandatory, callerType)
    }

    override fun observeEvents(): Observable<AppEvent> {
        return eventChannel
    }

    override fun clearEvents() {
        // Pushes the RESET marker straight onto the channel's relay instead of going through post.
        eventChannel.relay.push(EventChannel.RESET)
    }

    override fun postEvent(event: AppEvent) {
        eventChannel.post(event)
    }
}
