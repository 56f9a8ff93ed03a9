package o

import android.content.Context

/** Opens the join-rewards flow from the account header's rewards row (ConfigurationReader.joinNow). */
interface JoinNowLauncher {
    fun launch(context: Context)
}
