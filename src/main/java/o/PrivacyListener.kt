package o

import android.view.View

/** Click on the help screen's privacy row. */
class PrivacyListener(private val configuration: ConfigurationFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        ConfigurationFragment.openPrivacy(configuration)
    }
}
