/*
 * Ignores the link text and hands the loyalty steps to the Scheduler.
 */
package o

import android.content.Context

internal object LoyaltyAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        DeepLinkDestination.launch(context)
    }
}
