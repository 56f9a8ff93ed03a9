package o

import android.view.View

/** Click on the help screen's terms row. */
class TermsListener(private val configuration: ConfigurationFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        ConfigurationFragment.openTerms(configuration)
    }
}
