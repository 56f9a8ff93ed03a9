/*
 * Extends the base registration form with a confirm-email field, an editable phone prefix,
 * marketing and terms link text, and clipboard wiping whenever an email field gains focus. Focus
 * changes and text edits on the two email fields go to the presenter's validateEmail and
 * validateEmails calls, and the presenter reports back through setConfirmEmailValid and
 * setReferralValid. The isEmailReady flag is shared by these paths and decides whether typing in
 * the confirm field revalidates right away. The focus listener is attached in onResume and removed
 * in onPause, so focus checks run only while the fragment is resumed.
 */
package o

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpPhoneNumberField
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ThrottleUtils : BaseRegistrationFragment<RegistrationPresenter>(), RegistrationView {

    // Guess: the first commit's config argument (ContextHolder(context)) has no class of that shape here; ConfiguredClient does not read it.
    override fun getPresenter(): RegistrationPresenter = FormValidator(requireContext(), SystemUtils(requireContext(), null), SchedulerProvider, RegistrationHelper)

    /**
     * Runs after the base class has built the view, so every findViewById call below finds the
     * inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_field).prefixEditable = true
        // The integer arguments are raw string resource ids passed through unchanged; the terms
        // call below passes two entries in each list where this call passes one.
        LinkTextUtil.setClickableText(
            requireContext(),
            requireView().findViewById<AppCompatTextView>(R.id.marketing_text_view),
            2131887170,
            listOf(2131887983),
            listOf(2131887984),
            true,
            true
        )
        LinkTextUtil.setClickableText(
            requireContext(),
            requireView().findViewById<TextView>(R.id.terms_and_conditions_label),
            2131887418,
            listOf(2131887750, 2131887419),
            listOf(2131887755, 2131888137),
            true,
            true
        )
    }

    override fun onResume() {
        super.onResume()

        AccessibilityHelper.setupAccessibility(
            requireView().findViewById<TextInputEditText>(R.id.confirm_email_edit_text),
            requireContext(),
            requireView().findViewById(R.id.confirm_email_edit_text_layout)
        )

        // Attached here and removed in onPause, so focus callbacks never reach a paused fragment.
        requireView().findViewById<TextInputEditText>(R.id.confirm_email_edit_text).onFocusChangeListener =
            this
    }

    override fun onPause() {
        super.onPause()

        requireView().findViewById<TextInputEditText>(R.id.confirm_email_edit_text).onFocusChangeListener =
            null
    }

    override fun setupListeners() {
        super.setupListeners()

        // The base form leaves the confirm-email layout alone, so it is shown here once listeners
        // are set up.
        requireView().findViewById<TextInputLayout>(R.id.confirm_email_edit_text_layout).visibility =
            View.VISIBLE

        requireView().findViewById<TextInputEditText>(R.id.email_edit_text).hint =
            getString(R.string.email_address)
    }

    override fun setReferralValid(isValid: Boolean) {
        // The error text, the error flag and the error icon all follow isValid together, so no
        // half-set error state is left.
        requireView().findViewById<TextInputLayout>(R.id.referral_edit_text_layout).apply {
            error = if (isValid) null else getString(R.string.input_error_invalid_email)
            isErrorEnabled = !isValid
            errorIconDrawable = if (!isValid) ContextCompat.getDrawable(requireContext(),R.drawable.ic_textfield_error) else null
        }

        // The description shows only when both hold, for example valid referral with the up arrow
        // visible gives VISIBLE, and invalid referral gives GONE whatever the arrow shows.
        requireView().findViewById<TextView>(R.id.referal_description).visibility =
            if (isValid && requireView().findViewById<ImageView>(R.id.up_arrow).visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    // Returns true when the base state or one of these fields holds data.
    override fun restoreSavedFields(outState: Bundle?): Boolean {
        super.restoreSavedFields(outState)

        // A null bundle skips all restoring; a missing prefix key makes getString return null, and
        // setText(null) leaves the prefix empty.
        outState?.run {
            requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_field).editTextPrefix
                .setText(this.getString(readPrefixKey()))
            // The confirm email is written only when its key is present, so a bundle without it
            // keeps whatever the field already holds.
            this.getString(confirmEmailKey)?.let {
                requireView().findViewById<TextInputEditText>(R.id.confirm_email_edit_text).setText(it)
            }
        }

        // For example, an empty prefix and confirm field give whatever the base call returns,
        // while any restored text in either field makes the result true.
        return super.restoreSavedFields(outState) ||
            !requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_field).editTextPrefix.text.isNullOrEmpty() ||
            !requireView().findViewById<TextInputEditText>(R.id.confirm_email_edit_text).text.isNullOrEmpty()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // While submitting, the confirm email is not written, so a later restore finds no value
        // under confirmEmailKey.
        if (!submitting) {
            outState.putString(
                confirmEmailKey,
                requireView().findViewById<TextInputEditText>(R.id.confirm_email_edit_text).text?.toString() ?: ""
            )
        }
    }


    override fun isMarketingOptedIn(): Boolean =
        requireView().findViewById<AppCompatCheckBox>(R.id.marketing_check_box).isChecked

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.confirm_email_edit_text -> {
                if (!hasFocus) {
                    // Blurring the confirm field arms isEmailReady, so later edits there are
                    // checked against the main email as the user types.
                    isEmailReady = true
                    (basePresenter as RegistrationPresenter).validateEmails(
                        requireView().findViewById<TextInputEditText>(R.id.email_edit_text).text.toString(),
                        requireView().findViewById<TextInputEditText>(R.id.confirm_email_edit_text).text.toString()
                    )
                } else {
                    // Either email field gaining focus replaces the clipboard with empty text, so
                    // anything copied earlier is no longer there to paste.
                    clearClipboard()
                }
            }
            R.id.email_edit_text -> {
                if (!hasFocus) {
                    markEmailFocused()
                    (basePresenter as RegistrationPresenter).validateEmail(
                        requireView().findViewById<TextInputEditText>(R.id.email_edit_text).text.toString()
                    )
                } else {
                    clearClipboard()
                }
            }
            else -> super.onFocusChange(v, hasFocus)
        }
    }

    // Replaces the clipboard content with an empty text.
    private fun clearClipboard() {
        // With no attached context the safe calls do nothing and the clipboard stays as it is.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText("", ""))
    }

    override fun onFieldTextChanged(view: View, s: Editable) {
        // Edits made while the form is disabled trigger no validation at all.
        if (!isFormEnabled()) return
        when (view.id) {
            R.id.email_edit_text -> {
                (basePresenter as RegistrationPresenter).validateEmails(
                    requireView().findViewById<TextInputEditText>(R.id.email_edit_text).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.confirm_email_edit_text).text.toString()
                )
                // The single-address check runs while typing only once isEmailFocused() holds; the
                // pair check above runs on every edit.
                if (isEmailFocused()) {
                    (basePresenter as RegistrationPresenter).validateEmail(
                        requireView().findViewById<TextInputEditText>(R.id.email_edit_text).text.toString()
                    )
                }
            }
            R.id.confirm_email_edit_text -> {
                // The confirm field revalidates on each keystroke only after isEmailReady is set
                // by a blur or by validateAllFields.
                if (isEmailReady)
                    (basePresenter as RegistrationPresenter).validateEmails(
                        requireView().findViewById<TextInputEditText>(R.id.email_edit_text).text.toString(),
                        requireView().findViewById<TextInputEditText>(R.id.confirm_email_edit_text).text.toString()
                    )
            }
            else -> super.onFieldTextChanged(view, s)
        }
    }

    override fun setConfirmEmailValid(isValid: Boolean) {
        requireView().findViewById<TextInputLayout>(R.id.confirm_email_edit_text_layout).apply {
            if (isValid) {
                error = null
                errorIconDrawable = null
                isErrorEnabled = false
            } else {
                error = getString(R.string.input_error_email_mismatch)
                errorIconDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.ic_textfield_error)
                isErrorEnabled = true
            }
        }
    }

    override fun validateAllFields(ready: Boolean) {
        // Arming isEmailReady before the full check keeps later confirm-field edits validating
        // live.
        isEmailReady = true
        (basePresenter as RegistrationPresenter).validateEmails(
            requireView().findViewById<TextInputEditText>(R.id.email_edit_text).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.confirm_email_edit_text).text.toString()
        )
        super.validateAllFields(ready)
    }

    /**
     * This screen takes no action on connectivity changes.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {}
    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting here means a rebuilt view waits for a blur or a full validation before
        // checking confirm-field edits live.
        isEmailReady = false
    }

    /**
     * The same key is used for saving and restoring the confirm email, so it must match in both.
     */
    private val confirmEmailKey = "confirm_email_address_key"

    /**
     * Starts true, so the first view checks confirm-field edits at once; only onDestroyView turns
     * it off.
     */
    private var isEmailReady = true
}
