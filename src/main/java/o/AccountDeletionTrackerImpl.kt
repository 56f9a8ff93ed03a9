/*
 * Implements AccountDeletionTracker by logging an analytics event and reading a counter from the
 * shared ConfigurationReader.
 */
package o

import android.content.Context

class AccountDeletionTrackerImpl : AccountDeletionTracker {

    override fun trackDeletion(context: Context) {
        // The user type from Interaction is sent with the "account_deleted" event.
        val authUserType = Interaction.getUserType(context)
        EventLogger.logEvent(
            context,
            "account_deleted",
            authUserType,
            true
        )
    }

    override fun count(): Int {
        // Lazily creates the shared ConfigurationReader on first use.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.accountCounter.count()
    }
}
