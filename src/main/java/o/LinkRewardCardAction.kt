/*
 * With a description set, runs LinkRewardCardCallback; otherwise disables the payload sender.
 */
package o

import android.content.Context

internal object LinkRewardCardAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        DeepLinkDestination.launchIfAllowed(LinkRewardCardCallback)
    }
}
