/*
 * Link text is ignored; sets fuel access to not allowed on the shared ConfigurationReader,
 * creating it first if missing.
 */
package o

import android.content.Context

internal object PayForFuelAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.fuelAccess.setAllowed(isAllowed = false)
    }
}
