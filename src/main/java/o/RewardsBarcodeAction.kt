/*
 * With a description set, runs RewardsBarcodeCallback; otherwise disables the payload sender.
 */
package o

import android.content.Context

internal object RewardsBarcodeAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        DeepLinkDestination.launchIfAllowed(RewardsBarcodeCallback)
    }
}
