package o

import android.content.Context

/** Opens the Scan & Go flow from the home screen's tile; ConfigurationReader.scanAndGoNavigator, null until one is registered. */
interface ScanAndGoNavigator {
    fun open(context: Context, transition: TransitionType)
}
