/*
 * Base of the sign-up form. onViewCreated binds the presenter and lets the subclass set up its
 * views, title and links. It then attaches a text watcher to both name fields and sets the confirm
 * button from the restored state and the fields' contents. Each later text change re-checks the
 * two names and calls onValidationChanged only when completeness flips.
 */
package app

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R
import o.FieldTextWatcher
import o.UriOpener

/**
 * The sign-up form the referral-code screen (ReferralCodeFragment, its one subclass) builds on:
 * name fields, confirm button, links. Written from the members that subclass calls and overrides.
 */
abstract class SurveyFragment : BaseFragment<BasePresenter>(), View.OnFocusChangeListener,
    FieldTextWatcher.Listener, CompoundButton.OnCheckedChangeListener {

    var isSubmitting = false

    private var formValid = false

    fun firstNameKey() = "first_name_key"

    fun lastNameKey() = "last_name_key"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basePresenter.initView(this)
        initViews()
        updateTitle(SignUpState.isSocial)
        setUpTextFields()
        setUpLinks()
        // restoreState runs first, and when it returns false isFormValid is skipped, so the
        // confirm button starts disabled even if both names already hold text.
        onValidationChanged(restoreState(savedInstanceState) && isFormValid())
    }

    open fun initViews() {}

    fun setUpListeners() {
        requireView().findViewById<View>(R.id.confirm_button).setOnClickListener { onSubmit() }
    }

    abstract fun updateTitle(isSocial: Boolean)

    abstract fun setUpLinks()

    abstract fun onSubmit()

    abstract fun restoreState(savedState: Bundle?): Boolean

    open fun onValidationChanged(isValid: Boolean) {
        formValid = isValid
        requireView().findViewById<View>(R.id.confirm_button).isEnabled = isValid
    }

    open fun setUpTextFields() {
        for (id in intArrayOf(R.id.first_name_edit_text, R.id.last_name_edit_text)) {
            requireView().findViewById<TextView>(id).addTextChangedListener(FieldTextWatcher(requireView().findViewById(id), this))
        }
    }

    // Guess: the form is complete once both names are given.
    fun isFormValid() = intArrayOf(R.id.first_name_edit_text, R.id.last_name_edit_text)
        .all { !requireView().findViewById<TextView>(it).text.isNullOrBlank() }

    override fun onFieldTextChanged(view: View, editable: Editable) {
        // formValid holds the last value passed to onValidationChanged, so !formValid is the new
        // state. For example, with false stored and both names now non-blank,
        // onValidationChanged(true) enables the button, while further typing that keeps both names
        // filled calls nothing.
        if (isFormValid() != formValid) onValidationChanged(!formValid)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {}

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {}

    fun termsLinkAction(): (String) -> Unit = linkAction()

    /**
     * Each URL is parsed and opened with requireContext, so the returned lambda must run while the
     * fragment is attached; termsLinkAction hands back this same behaviour.
     */
    fun linkAction(): (String) -> Unit = { url -> UriOpener.openUri(Uri.parse(url), requireContext()) }
}
