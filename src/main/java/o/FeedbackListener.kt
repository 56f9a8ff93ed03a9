package o

import android.view.View

/** Click on the help screen's feedback row. */
class FeedbackListener(private val configuration: ConfigurationFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        configuration.openFeedback()
    }
}
