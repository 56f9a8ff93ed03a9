/*
 * Runs a sign-up form that adds a referral-code field to the SurveyFragment base form, next to
 * first and last name fields. The fragment builds its presenter from a repository and a scheduler,
 * and wires the referral field's text watcher, focus listener and accessibility. It asks the
 * presenter to validate the code when focus changes, when text changes while the form is valid, or
 * when overall validation changes. The presenter answers through onReferralCodeValidated, which
 * sets or clears the field's error. Field contents go into the saved-state bundle unless a submit
 * has started, and restoreState puts them back.
 */
package app

import o.SchedulerProvider
import o.AccessibilityHelper
import o.FieldTextWatcher
import o.LinkifyHelper
import androidx.core.content.ContextCompat as DrawableLoader
// Guess: the name fields' filter is the tree's emoji-dropping input filter.
import app.CharacterTypeFilter as NameInputFilter

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import java.util.Collections

class ReferralCodeFragment : SurveyFragment(), ReferralCodeView {

    /**
     * Throws ClassCastException if basePresenter is not a ReferralCodePresenter.
     */
    private val referralCodePresenter: ReferralCodePresenter
        get() = basePresenter as ReferralCodePresenter

    /**
     * Bundle key for the referral code; the name fields use firstNameKey and lastNameKey instead.
     * Changing this string stops codes in earlier saved bundles from being restored.
     */
    private val referralCodeKey: String = "refferal_code_key"

    /**
     * Builds a new presenter on each call, with a repository bound to the current context.
     */
    override fun getPresenter(): BasePresenter {
        return ReferralCodePresenterImpl(
            requireContext(), ReferralCodeRepositoryImpl(requireContext()), SchedulerProvider.getInstance()
        )
    }

    /**
     * Runs the base setup first. Assigning filters replaces any filters already on the name
     * fields, leaving NameInputFilter as the only one on each.
     */
    override fun initViews() {
        super.initViews()
        // The fragment itself handles checkbox changes.
        requireView().findViewById<AppCompatCheckBox>(R.id.email_check_box).setOnCheckedChangeListener(this)
        setUpListeners()
        requireView().findViewById<ImageView>(R.id.terms_and_conditions_social_image).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.container_names_edit_text).visibility = View.VISIBLE
        requireView().findViewById<MaterialTextView>(R.id.title_text_view).text = getString(2131886540)
        requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).filters = arrayOf<InputFilter>(NameInputFilter())
        requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).filters = arrayOf<InputFilter>(NameInputFilter())
    }

    /**
     * The isSocial flag is not used here; the title is set to the same string as in initViews.
     */
    override fun updateTitle(isSocial: Boolean) {
        requireView().findViewById<MaterialTextView>(R.id.title_text_view).text = getString(2131886540)
    }

    /**
     * Makes parts of the terms label and the email-offers label clickable; the terms label gets
     * two actions and the offers label gets one.
     */
    override fun setUpLinks() {
        LinkifyHelper.linkify(
            requireContext(),
            requireView().findViewById<TextView>(R.id.terms_and_conditions_label),
            2131886535,
            Collections.singletonList(2131886537),
            Collections.singletonList(2131888137),
            listOf(
                termsLinkAction(),
                linkAction()
            ),
            false,
            false,
            // Guess: bold on, so the links take the one colour given.
            true,
            2131099773,
            0
        )

        LinkifyHelper.linkify(
            requireContext(),
            requireView().findViewById<TextView>(R.id.email_and_offers_label),
            2131886528,
            Collections.singletonList(2131886533),
            Collections.singletonList(2131887755),
            listOf(
                linkAction()
            ),
            false,
            false,
            // Guess: bold on, so the links take the one colour given.
            true,
            2131099773,
            0
        )
    }

    /**
     * Hiding the keyboard and clearing the social sign-up flag happen before the connectivity
     * check. isSubmitting is set inside the block, just before the presenter call, and later stops
     * onSaveInstanceState from saving the fields.
     */
    override fun onSubmit() {
        hideKeyboard()
        SignUpState.setSocialSignUp(false)
        doIfHasInternetConnectivity {
            isSubmitting = true
            // Values go in this order: first name, last name, email opt-in, an empty string, then
            // the referral code.
            referralCodePresenter.submit(
                requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).text.toString(),
                requireView().findViewById<AppCompatCheckBox>(R.id.email_check_box).isChecked,
                "",
                requireView().findViewById<TextInputEditText>(R.id.referral_code_edit_text).text.toString()
            )
        }
    }

    /**
     * Every base validation change also re-validates the referral code, whatever isValid is.
     */
    override fun onValidationChanged(isValid: Boolean) {
        super.onValidationChanged(isValid)
        referralCodePresenter.validateReferralCode(
            requireView().findViewById<TextInputEditText>(R.id.referral_code_edit_text).text.toString()
        )
    }

    override fun setUpTextFields() {
        super.setUpTextFields()
        requireView().apply {
            findViewById<TextInputEditText>(R.id.referral_code_edit_text).apply {
                // The fragment is the watcher's target. It is also set as the focus listener, so
                // entering or leaving this field reaches onFocusChange.
                addTextChangedListener(FieldTextWatcher(this, this@ReferralCodeFragment))
                AccessibilityHelper.setupAccessibility(this, requireContext(),
                    requireView().findViewById<TextInputLayout>(R.id.referral_code_edit_text_layout))
                onFocusChangeListener = this@ReferralCodeFragment
            }
        }
    }

    // Returns true when any of the fields holds text after restoring.
    override fun restoreState(savedState: Bundle?): Boolean {
        // With a null bundle nothing is restored, and the result depends only on what the fields
        // already hold.
        savedState?.let {
            // A missing key leaves the field untouched, while a stored empty string sets empty
            // text.
            it.getString(firstNameKey())?.let { firstName ->
                requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).setText(firstName)
            }
            it.getString(lastNameKey())?.let { lastName ->
                requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).setText(lastName)
            }
            it.getString(referralCodeKey)?.let { referralCode ->
                requireView().findViewById<TextInputEditText>(R.id.referral_code_edit_text).setText(referralCode)
            }
        }
        // Example: blank names and a restored code of ABC12 give true.
        return !requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text.isNullOrEmpty() ||
                !requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).text.isNullOrEmpty() ||
                !requireView().findViewById<TextInputEditText>(R.id.referral_code_edit_text).text.isNullOrEmpty()
    }

    // Nothing is saved once the form has been submitted.
    override fun onSaveInstanceState(outState: Bundle) {
        if (!isSubmitting) {
            // Null text is stored as an empty string.
            outState.putString(
                firstNameKey(),
                requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text?.toString() ?: ""
            )
            outState.putString(
                lastNameKey(),
                requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).text?.toString() ?: ""
            )
            outState.putString(
                referralCodeKey,
                requireView().findViewById<TextInputEditText>(R.id.referral_code_edit_text).text?.toString() ?: ""
            )
            // The base class saves its state only in this non-submitting case as well.
            super.onSaveInstanceState(outState)
        }
    }

    /**
     * An invalid code shows the error string and enables the error state; a valid code clears
     * both.
     */
    override fun onReferralCodeValidated(isValid: Boolean) {
        with(requireView().findViewById<TextInputLayout>(R.id.referral_code_edit_text_layout)) {
            error = if (isValid) null else getString(2131886543)
            isErrorEnabled = !isValid
            // Tapping the error icon empties the code field, which fires the field's text watcher
            // again.
            setErrorIconOnClickListener {
                clearReferralCode(this@ReferralCodeFragment)
            }
            // The click listener and the icon are set again on every call, whether the code is
            // valid or not.
            errorIconDrawable = DrawableLoader.getDrawable(requireContext(), R.drawable.ic_textfield_end_icon)
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        super.onFocusChange(view, hasFocus)
        // Validates both when the field gains focus and when it loses it, because hasFocus is not
        // checked.
        if (view?.id == R.id.referral_code_edit_text) {
            referralCodePresenter.validateReferralCode(
                requireView().findViewById<TextInputEditText>(R.id.referral_code_edit_text).text.toString()
            )
        }
    }

    override fun onFieldTextChanged(view: View, editable: Editable) {
        super.onFieldTextChanged(view, editable)
        // Validation runs only when the whole form is valid and the change came from the referral
        // field; edits to the name fields never trigger it here.
        if (isFormValid() && view.id == R.id.referral_code_edit_text) {
            referralCodePresenter.validateReferralCode(
                requireView().findViewById<TextInputEditText>(R.id.referral_code_edit_text).text.toString()
            )
        }
    }

    companion object {
        /**
         * Takes the screen as a parameter so the error-icon listener can clear it. It calls
         * requireView, so it throws if the fragment has no view.
         */
        fun clearReferralCode(referralCodeScreen: ReferralCodeFragment) {
            referralCodeScreen.requireView().findViewById<TextInputEditText>(R.id.referral_code_edit_text).setText("")
        }
    }
}
