package app

import android.content.Context
import o.ConfigurationSerializer
import o.LocationManagerProvider
import o.NavigationOption

/**
 * Stand-in for the location library's provider (see SessionClient) under the name these callers
 * use: the library's LocationManager provider (o.LocationManagerProvider) with the calls they make.
 */
class ConversationCallback : LocationManagerProvider() {
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context
        start(context)
    }

    fun start(listener: ConfigurationSerializer, option: NavigationOption?, oneFix: Boolean) {
        // One request at a time, as the library keeps one per provider.
        reset()
        start(context ?: return)
        requestUpdates(listener, option ?: NavigationOption.MEDIUM, oneFix) { }
    }

    /** Stops the updates. */
    fun reset() = stop()
}
