/*
 * Link text is ignored; sends through the shared payload sender with the context, and the ?. call
 * skips sending when no sender is set.
 */
package o

import android.content.Context

internal object RewardsCardsAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.payloadSender?.send(context)
    }
}
