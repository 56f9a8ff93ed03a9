package o
import o.TransitionType as BuildType

import android.content.Context

internal object AccountAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Link text is ignored; opens the account destination the screen in front registers.
        LandingAction.open(context, LandingAction.destinations.ACCOUNT.name)
    }
}
