package core

import android.app.Application

/**
 * Stand-in for the in-app messaging ("tactical") SDK that no registry serves: it only keeps the
 * state the Application drives (identity set up, fetching on while the app is in the foreground).
 */
object TacticalSdk {

    @JvmStatic
    var isFetching: Boolean = false
        private set

    @JvmStatic
    fun onForegroundAndStartFetch() {
        isFetching = true
    }

    @JvmStatic
    fun onBackgroundAndStopFetch() {
        isFetching = false
    }

    object IdentityService {
        @JvmStatic
        var application: Application? = null
            private set

        @JvmStatic
        fun setupIdentityService(application: Application) {
            this.application = application
        }
    }
}
