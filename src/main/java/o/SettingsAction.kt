package o

import android.content.Context

internal object SettingsAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Opens the settings screen as the More menu's settings row does; link text is ignored.
        ConfigurationReader.instance.navigator.navigate(SettingsFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT)
    }
}
