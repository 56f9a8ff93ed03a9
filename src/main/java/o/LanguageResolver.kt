/*
 * Turns the device's primary language code into a language tag the app supports, using a small
 * lookup table.
 */
package o

import android.content.Context
import android.os.Build

object LanguageResolver {

    private var languageMap = hashMapOf(
            "en" to "en-US",
            "nl" to "nl"
    )

    private var defaultLanguage = "en-US"

    @JvmStatic
    fun resolve(context: Context): String {
        val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0].language
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale.language
        }
        // Any language not in the table, such as "fr", falls back to "en-US".
        return languageMap[language] ?: defaultLanguage
    }
}
