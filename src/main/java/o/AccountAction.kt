package o
import o.TransitionType as BuildType

import android.content.Context

internal object AccountAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Link text is ignored; navigates with the slide-right build type.
        ConfigurationReader.instance.navigator.navigate(BuildType.SLIDE_RIGHT)
    }
}
