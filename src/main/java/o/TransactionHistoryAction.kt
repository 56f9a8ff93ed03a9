package o

import android.content.Context

internal object TransactionHistoryAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Only refreshes the feature flags; the link text is not used.
        ConfigurationReader.instance.featureFlags.refresh()
    }
}
