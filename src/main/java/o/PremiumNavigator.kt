package o

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Starts the premium flow an added email leads to (AddEmailFragment); ConfigurationReader.premiumNavigator,
 * null until one is registered.
 */
interface PremiumNavigator {
    /** first and last: the two flags AddEmailFragment passes (true, false); no caller pins their meaning. */
    fun start(context: Context?, first: Boolean, callback: PremiumNavigationCallback, last: Boolean)

    /** The flow's first screen. */
    fun createFragment(): Fragment
}
