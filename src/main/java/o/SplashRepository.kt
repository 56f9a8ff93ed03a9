package o

import android.content.Context
import io.reactivex.Single

/**
 * Loads the configuration the splash waits for: the app settings the provider registered in
 * ConfigurationReader.settingsProvider gives.
 */
class SplashRepository {
    fun loadConfiguration(context: Context?, services: ConfigurationReader): Single<ConfigurationSettings> =
        Single.fromCallable { services.settingsProvider.load(context) }
}
