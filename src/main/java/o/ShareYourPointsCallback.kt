/*
 * Shows the referral promo with a slide-right transition and two extra arguments; run through
 * launchIfAllowed from ShareYourPointsAction.
 */
package o
import o.TransitionType as BuildType

internal object ShareYourPointsCallback : () -> Unit {

    override fun invoke() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        with(ConfigurationReader.instance) {
            referralPromo.show(BuildType.SLIDE_RIGHT, false, "")
        }
    }
}
