package o

import android.content.Context

internal object SettingsAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Pops the navigator instead of opening a screen; link text is ignored.
        ConfigurationReader.instance.navigator.pop()
    }
}
