/*
 * On click, shows a string-resource message through app.Messages and then sends the host activity
 * a back press.
 */
package o

import android.view.View
import app.Messages as MessageUtils

class BackButtonListener(private val host: ConfigurationTabsFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        MessageUtils.show(host.getString(2131886482), host.requireContext())
        host.requireActivity().onBackPressed()
    }
}
