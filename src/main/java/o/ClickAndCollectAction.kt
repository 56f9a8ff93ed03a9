/*
 * Ignores the link text and opens the token destination if enabled, else shows an unavailable
 * dialog.
 */
package o

import android.content.Context

internal object ClickAndCollectAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        DeepLinkDestination.showUnavailableDialog(context)
    }
}
