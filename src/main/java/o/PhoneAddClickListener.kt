/*
 * Click listener for the add-phone button that hands the click to
 * BasePhoneNumberFragment.onAddPhoneClicked.
 */
package o

import android.view.View

class PhoneAddClickListener(private val fragment: BasePhoneNumberFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        BasePhoneNumberFragment.onAddPhoneClicked(fragment)
    }
}
