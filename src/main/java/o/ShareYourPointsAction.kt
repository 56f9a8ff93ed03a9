/*
 * The share URL result is passed as the deeplinkEnabled flag, so ShareYourPointsCallback runs only
 * when a description is set and that flag is true.
 */
package o

import android.content.Context

internal object ShareYourPointsAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        DeepLinkDestination.launchIfAllowed(ShareYourPointsCallback, ConfigurationReader.instance.referralPromo.shareUrl())
    }
}
