/*
 * Handles a refresh in one of two ways, chosen by the shared SessionFlags pendingRefresh flag.
 * When the flag is set, it refreshes the activity held by ConfigurationReader and clears the flag.
 * Otherwise it marks ConfigurationReader's reload trigger as triggered.
 */
package o

import app.SessionFlags

class RefreshCoordinator {

    companion object {
        @JvmStatic
        fun handleRefresh() {
            if (SessionFlags.getInstance().pendingRefresh) {
                // ConfigurationReader.instance is created on demand before each use, so callers
                // need no setup step first.
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                val refresher = ConfigurationReader.instance.activityRefresher()
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                val reference = ConfigurationReader.instance.activityReference
                refresher.refresh(reference?.get() as BaseActivity?)
                // Clearing the flag makes the next call take the reload-trigger path unless
                // something sets it again.
                SessionFlags.getInstance().pendingRefresh = false
                return
            }
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val listener: ReloadTrigger = ConfigurationReader.instance.reloadTrigger
            listener.setTriggered(true)
        }
    }
}
