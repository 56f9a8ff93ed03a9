/*
 * Concrete phone entry screen whose country prefix is visible and editable. A new
 * PhoneNumberPresenter is built each time getPresenter is called. The country code is read from
 * the prefix field, with a leading + added when it is missing. Both setup and restore empty the
 * number field and reset the prefix to +44, so restore always returns false and the base class
 * always goes on to prefillPhoneNumber.
 */
package o

import android.os.Bundle
import android.view.View
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpPhoneNumberField
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R

class PhoneNumberFragment : BasePhoneNumberFragment<PhoneNumberPresenterContract>(), PhoneEntryView {
    override fun getPresenter(): PhoneNumberPresenterContract {
        return PhoneNumberPresenter(
            requireContext(),
            PhoneEventData(requireContext()),
            SchedulerProvider.getInstance(),
        )
    }

    override fun getCountryCode(): String {
        val prefix =
            findViewById<BpPhoneNumberField>(R.id.phone_number_field).editTextPrefix.text.toString()
        // For example, 44 becomes +44, while +353 is returned unchanged.
        return if (!prefix.contains("+")) "+$prefix" else prefix
    }

    override fun setUpViews() {
        super.setUpViews()
        findViewById<BpPhoneNumberField>(R.id.phone_number_field).prefixEditable = true
        findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.setText("")
        findViewById<BpPhoneNumberField>(R.id.phone_number_field).editTextPrefix.visibility =
            View.VISIBLE
        findViewById<CustomLoadingButton>(R.id.button_add_phone).isEnabled = true
    }

    override fun restorePhoneNumber(savedInstanceState: Bundle?): Boolean {
        findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.setText("")
        findViewById<BpPhoneNumberField>(R.id.phone_number_field).editTextPrefix.setText("+44")
        return !findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.text.isNullOrEmpty() && !findViewById<BpPhoneNumberField>(
            R.id.phone_number_field
        ).editTextPrefix.text.isNullOrEmpty()
    }
}
