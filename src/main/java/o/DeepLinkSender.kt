package o

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Opens the screens deep links lead to inside the main screen.
 */
interface DeepLinkSender {
    fun open(context: Context, transition: TransitionType)

    fun send(context: Context)

    fun reset()

    fun setEnabled(enabled: Boolean)

    /** The screen shown now, if any. */
    fun currentFragment(): Fragment?
}
