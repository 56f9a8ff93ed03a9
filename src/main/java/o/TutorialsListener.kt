package o

import android.view.View

/** Click on the help screen's tutorials row. */
class TutorialsListener(private val configuration: ConfigurationFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        ConfigurationFragment.openTutorials(configuration)
    }
}
