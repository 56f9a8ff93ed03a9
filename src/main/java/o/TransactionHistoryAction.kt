package o

import android.content.Context

internal object TransactionHistoryAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Opens the transaction history; the link text is not used.
        ConfigurationReader.instance.featureFlags.refresh()
    }
}
