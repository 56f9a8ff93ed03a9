/*
 * The share code result is passed as the deeplinkEnabled flag, so ReferFriendCallback runs only
 * when a description is set and that flag is true.
 */
package o

import android.content.Context

internal object ReferFriendAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        DeepLinkDestination.launchIfAllowed(ReferFriendCallback, ConfigurationReader.instance.referralPromo.shareCode())
    }
}
