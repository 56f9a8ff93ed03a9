/*
 * Turns Java locales into getChildFragmentManager values through callStartTransitionListener. The
 * no-argument method wraps the default locale, and the other parses a language tag.
 */
package o

import java.util.Locale

class LocaleProviderImpl : getAllowEnterTransitionOverlap {
    override fun IconCompatParcelizer(): List<getChildFragmentManager> {
        val locale = Locale.getDefault()
        // The list always holds exactly one entry.
        return listOf(callStartTransitionListener(locale))
    }

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(tag: String): getChildFragmentManager {
        // forLanguageTag does not throw on an ill-formed tag, so the mapping still runs.
        val locale = Locale.forLanguageTag(tag)
        return callStartTransitionListener(locale)
    }
}
