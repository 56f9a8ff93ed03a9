/*
 * Adapts the platform's default locale list and language-tag parsing to LocaleProvider, wrapping
 * each Locale in a LocaleWrapper.
 */
package o

import android.os.LocaleList
import java.util.ArrayList
import java.util.Locale

class LocaleListProvider : LocaleProvider {

    // LocaleProvider
    override fun currentLocales(): List<LocaleInfo> {
        val localeList = LocaleList.getDefault()
        val locales: MutableList<LocaleInfo> = ArrayList()
        val size = localeList.size()
        // Copies the entries in the list's preference order, and an empty default list gives an
        // empty result.
        for (index in 0 until size) {
            val locale = localeList.get(index)
            locales.add(LocaleWrapper(locale))
        }
        return locales
    }

    // LocaleProvider
    override fun parseLanguageTag(str: String): LocaleInfo {
        val locale = Locale.forLanguageTag(str)
        return LocaleWrapper(locale)
    }
}
