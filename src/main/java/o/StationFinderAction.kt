/*
 * Link text is ignored; the action opens the token request with rewards hidden and marked as
 * coming from a deep link.
 */
package o

import android.content.Context

internal object StationFinderAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.tokenRequest.open(isShowRewards = false, isFromDeepLink = true)
    }
}
