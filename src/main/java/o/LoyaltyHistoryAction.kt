/*
 * Link text is ignored; the action checks the shared ConfigurationReader for a person id and, only
 * when one is set, reads it along with the NONE transition type.
 */
package o
import o.TransitionType as BuildType

import android.content.Context

internal object LoyaltyHistoryAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // With no person id the action ends here, taking no further step.
        if (ConfigurationReader.instance.personId != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val personId = ConfigurationReader.instance.personId
            val buildType = BuildType.NONE
        }
    }
}
