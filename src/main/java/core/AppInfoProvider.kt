package core

import android.content.Context

/**
 * What the Application tells the rest of the app about itself: its context and its version.
 */
interface AppInfoProvider {
    fun getAppContext(): Context

    fun getAppVersion(): String
}
