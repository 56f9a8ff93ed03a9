package o

import android.view.View

/** Click on the help screen's message-us row; shared, bound to no fragment. */
object MessageUsListener {
    @JvmField
    val messageUs = View.OnClickListener { ConfigurationFragment.sendFeedback() }
}
