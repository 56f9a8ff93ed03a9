/*
 * Shows the referral promo with a slide-right transition; run through launchIfAllowed from
 * ReferFriendAction when both of its conditions hold.
 */
package o
import o.TransitionType as BuildType

internal object ReferFriendCallback : () -> Unit {

    override fun invoke() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        with(ConfigurationReader.instance) {
            referralPromo.show(BuildType.SLIDE_RIGHT)
        }
    }
}
