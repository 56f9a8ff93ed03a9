package o

import android.app.Activity
import android.content.Context

/**
 * How the app starts its home screen: which home-screen version the feature flags turn on, waiting
 * until the app may go on, and showing the first screen (LaunchInteractionHandler).
 */
interface AppLaunchHandler {
    fun isHomescreenV2Enabled(): Boolean

    fun isHomescreenV3Enabled(): Boolean

    fun waitForRelease(context: Context, activity: Activity)

    fun showFragment(context: Context)
}
