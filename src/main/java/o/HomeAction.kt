/*
 * Link text is ignored; opens the home router with the given context, creating the shared
 * ConfigurationReader first if missing.
 */
package o

import android.content.Context

internal object HomeAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.homeRouter().open(context)
    }
}
