/*
 * onViewCreated binds the presenter, pre-fills the code field from the arguments and wires the
 * confirm button to submitCode. The presenter answers through the progress and outcome methods,
 * each of which looks its views up again with requireView.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The promo-code entry screen PromoCodeFragment.newInstance makes: the user enters a code (or finds
 * the one a link carried filled in) and confirms; the code goes to the promo engine for the user the
 * arguments name.
 */
class PromoCodeEntryFragment : PromoCodeFragment<PromoCodeEntryPresenter>(), PromoCodeEntryView {

    /**
     * Builds a new presenter from requireContext, so it must run only while the fragment is
     * attached, or requireContext throws.
     */
    override fun getPresenter(): PromoCodeEntryPresenter =
        PromoCodeEntryPresenter(requireContext(), SchedulerProvider.getInstance())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_promo_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basePresenter.initView(this)
        val codeField = view.findViewById<TextInputEditText>(R.id.promo_code_edit_text)
        // Runs only on a fresh start, so a recreated screen does not refill the field from the
        // link's code. A missing argument leaves the field empty.
        if (savedInstanceState == null) {
            codeField.setText(arguments?.getString("autofill_promo_code").orEmpty())
        }
        view.findViewById<CustomLoadingButton>(R.id.confirm_button).setOnClickListener {
            hideKeyboard()
            doIfHasInternetConnectivity {
                // Sends only when the device is online. The trimmed text keeps surrounding spaces
                // from the promo engine, and missing id or email arguments go as empty strings.
                basePresenter.submitCode(
                    arguments?.getString("salesforce_id_key").orEmpty(),
                    arguments?.getString("email_address_key").orEmpty(),
                    codeField.text.toString().trim()
                )
            }
        }
    }

    override fun showProgress() {
        requireView().findViewById<CustomLoadingButton>(R.id.confirm_button).loading = true
    }

    override fun hideProgress() {
        requireView().findViewById<CustomLoadingButton>(R.id.confirm_button).loading = false
    }

    override fun showCodeAdded() {
        // Clearing the error here, and hiding the message in showCodeRejected, keeps only one
        // outcome visible at a time.
        requireView().findViewById<TextInputLayout>(R.id.promo_code_edit_text_layout).error = null
        requireView().findViewById<TextView>(R.id.promo_code_message).apply {
            text = getString(R.string.promo_code_added)
            visibility = View.VISIBLE
        }
    }

    override fun showCodeRejected(message: String?) {
        requireView().findViewById<TextView>(R.id.promo_code_message).visibility = View.GONE
        // A null message from the promo engine falls back to the generic invalid-code text.
        requireView().findViewById<TextInputLayout>(R.id.promo_code_edit_text_layout).error =
            message ?: getString(R.string.promo_code_invalid)
    }

    override fun showGenericError() {
        showSimpleDialogWithDismissOnPositiveButton(
            getString(R.string.generic_error_title),
            getString(R.string.generic_error_message),
            getString(android.R.string.ok)
        )
    }
}
