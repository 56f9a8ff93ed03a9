// Stand-in for the Apptentive SDK's entry point (apptentive-kit-android, not served): the member the
// help screen calls. Its message centre is the plain screen MessageCenterActivity.
package apptentive.com.android.feedback

import android.content.Context
import android.content.Intent
import apptentive.com.android.feedback.messagecenter.view.MessageCenterActivity

object Apptentive {
    /** Opens the message centre over the given context. */
    @JvmStatic
    fun showMessageCenter(context: Context) {
        context.startActivity(Intent(context, MessageCenterActivity::class.java))
    }
}
