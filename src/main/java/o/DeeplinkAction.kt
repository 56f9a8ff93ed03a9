/*
 * Strips the deeplink base URL from the token and opens the remainder through LandingAction.
 */
package o

import android.content.Context

internal object DeeplinkAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        DeepLinkDestination.openDeepLink(context, token)
    }
}
