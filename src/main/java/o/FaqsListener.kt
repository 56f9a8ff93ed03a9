/*
 * Opens the FAQs page through ConfigurationFragment.openFaqs on any click, ignoring the clicked
 * view.
 */
package o

import android.view.View

class FaqsListener(private val configuration: ConfigurationFragment<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        ConfigurationFragment.openFaqs(configuration)
    }
}
