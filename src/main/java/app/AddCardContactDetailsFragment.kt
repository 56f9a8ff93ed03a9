/*
 * Drives the contact-details step of a card-adding form: the base fragment's card fields plus
 * name, email, phone prefix and number, address, city and postcode. initFields hides the zip-code
 * row, puts a country into payloadResponse and asks the presenter to load the user's details,
 * which arrive through showCardFields. Each text edit is copied into the matching payloadResponse
 * property and passed to validateContactField. Focus changes validate fields in form order.
 * showContactFieldError and hideContactFieldError set or clear each field's error, and pressing
 * Done on the postcode can submit the card, after which onCardAdded posts a fragment result to the
 * activity.
 */
package app

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpPhoneNumberField
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpTextInputLayout
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import com.bp.mobile.bpme.walletlibrary.views.BPSecureTextInputEditText
import com.google.android.material.textfield.TextInputEditText
import o.AddCardBaseFragment
import o.AddCardContract
import o.CardPresenter
import o.CompositeGeneratedAdaptersObserver
import o.ContactField
import o.FieldTextWatcher
import o.PayloadResponse
import o.SchedulerProvider
import o.SubmitCardAction
import o.XDMLifecycleApplication as ContactDetailsPresenter
import util.KeyboardUtils as KeyboardHelper

/**
 * Implements FieldTextWatcher.Listener, and each watcher built in setUpListeners receives this
 * fragment as its listener, so typing in any contact field lands in onFieldTextChanged.
 */
class AddCardContactDetailsFragment : AddCardBaseFragment<CardPresenter<AddCardContract.FormView>>(), FieldTextWatcher.Listener {

    /**
     * Kept so that the same watcher instance can be detached and reattached around the cursor move
     * in onFieldTextChanged. It stays null until setUpListeners runs, and also stays null when the
     * phone field has no inner editText.
     */
    private var phoneTextWatcher: FieldTextWatcher? = null

    /**
     * Runs the base setup first, then this form's own steps. The zip label and layout are hidden,
     * and six text fields get the nickname filter while the phone prefix and number get none. The
     * payload is prepared before the presenter is asked for data.
     */
    override fun initFields() {
        super.initFields()
        requireView().findViewById<AppCompatTextView>(R.id.zip_label).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.zip_code_layout).visibility = View.GONE

        addNicknameFilter(requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text))
        addNicknameFilter(requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text))
        addNicknameFilter(requireView().findViewById<BPSecureTextInputEditText>(R.id.email_edit_text))
        addNicknameFilter(requireView().findViewById<TextInputEditText>(R.id.address_edit_text))
        addNicknameFilter(requireView().findViewById<TextInputEditText>(R.id.city_edit_text))
        addNicknameFilter(requireView().findViewById<TextInputEditText>(R.id.postal_code_edit_text))

        // The payload is made first because payloadResponse is nullable and the country goes
        // through a safe call; without it the country would be silently skipped.
        if (payloadResponse == null) payloadResponse = PayloadResponse()
        payloadResponse?.country = getString(2131886210)

        // The presenter casts throughout rely on getPresenter returning a CardPresenter.
        // guess: read, onViewsReady, write are CardPresenter's addMandatoryFields, onViewReady,
        // loadUserDetails (the form's contact keys, then the user's details into the fields)
        with(basePresenter) {
            addMandatoryFields()
            onViewReady()
            loadUserDetails()
        }
    }

    /**
     * Each contact view gets this fragment as its focus listener and a FieldTextWatcher for its
     * text. The phone field is wired twice, once on its number editText and once on its prefix,
     * because the two are separate inputs.
     */
    override fun setUpListeners() {
        super.setUpListeners()

        requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).onFocusChangeListener = this
        requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).onFocusChangeListener = this
        requireView().findViewById<BPSecureTextInputEditText>(R.id.email_edit_text).onFocusChangeListener = this
        // editText is nullable, so when there is no inner number view its focus listener, its
        // watcher and phoneTextWatcher are all skipped, while the prefix is still wired.
        requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editText?.onFocusChangeListener = this
        requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editTextPrefix.onFocusChangeListener = this
        requireView().findViewById<TextInputEditText>(R.id.city_edit_text).onFocusChangeListener = this
        requireView().findViewById<TextInputEditText>(R.id.address_edit_text).onFocusChangeListener = this
        requireView().findViewById<TextInputEditText>(R.id.postal_code_edit_text).onFocusChangeListener = this
        // Gives the postcode keyboard a Done key, which is the action onEditorAction waits for on
        // this field.
        requireView().findViewById<TextInputEditText>(R.id.postal_code_edit_text).imeOptions = EditorInfo.IME_ACTION_DONE

        // Only the phone number's watcher is stored; the watchers for the other fields are created
        // inline and never referenced again.
        phoneTextWatcher = requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editText?.let { FieldTextWatcher(it, this) }

        requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).addTextChangedListener(FieldTextWatcher(requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text), this))
        requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).addTextChangedListener(FieldTextWatcher(requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text), this))
        requireView().findViewById<BPSecureTextInputEditText>(R.id.email_edit_text).addTextChangedListener(FieldTextWatcher(requireView().findViewById<BPSecureTextInputEditText>(R.id.email_edit_text), this))
        requireView().findViewById<TextInputEditText>(R.id.city_edit_text).addTextChangedListener(FieldTextWatcher(requireView().findViewById<TextInputEditText>(R.id.city_edit_text), this))
        requireView().findViewById<TextInputEditText>(R.id.address_edit_text).addTextChangedListener(FieldTextWatcher(requireView().findViewById<TextInputEditText>(R.id.address_edit_text), this))
        requireView().findViewById<TextInputEditText>(R.id.postal_code_edit_text).addTextChangedListener(FieldTextWatcher(requireView().findViewById<TextInputEditText>(R.id.postal_code_edit_text), this))
        requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editText?.addTextChangedListener(phoneTextWatcher)
        requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editTextPrefix.addTextChangedListener(FieldTextWatcher(requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editTextPrefix, this))

        // Taps on the info icon reach onClick below.
        requireView().findViewById<AppCompatImageView>(R.id.additional_info_icon).setOnClickListener(this)
    }

    /**
     * Focus changes follow one rule: gaining focus runs validateAllFields and then validates every
     * contact field above the focused one, while losing focus validates only the field itself. For
     * example, focusing the city validates first name, last name, prefix, number, email and
     * address, six calls in all, while leaving the city validates just CITY. Views not listed
     * here, such as the base fragment's card fields, go to super.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            R.id.first_name_edit_text -> {
                if (hasFocus) {
                    validateAllFields() // guess: onFieldFocused, the card fields above
                } else {
                    (basePresenter as ContactDetailsPresenter).validateContactField(
                        requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text.toString(),
                        ContactField.FIRST_NAME,
                        payloadResponse
                    )
                }
            }
            // Focusing the last name checks the first name, the only contact field before it.
            R.id.last_name_edit_text -> {
                if (hasFocus) {
                    validateAllFields()
                    (basePresenter as ContactDetailsPresenter).validateContactField(
                        requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text.toString(),
                        ContactField.FIRST_NAME,
                        payloadResponse
                    )
                } else {
                    (basePresenter as ContactDetailsPresenter).validateContactField(
                        requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).text.toString(),
                        ContactField.LAST_NAME,
                        payloadResponse
                    )
                }
            }
            // The phone field's inner views are matched by their own ids, edit_text_prefix and
            // edit_text_phone_number, not by phone_number_edit_text.
            R.id.edit_text_prefix -> {
                if (hasFocus) {
                    validateAllFields()
                    with(basePresenter as ContactDetailsPresenter) {
                        validateContactField(
                            requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text.toString(),
                            ContactField.FIRST_NAME,
                            payloadResponse
                        )
                        validateContactField(
                            requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).text.toString(),
                            ContactField.LAST_NAME,
                            payloadResponse
                        )
                    }
                } else {
                    (basePresenter as ContactDetailsPresenter).validateContactField(
                        requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editTextPrefix.text.toString(),
                        ContactField.PHONE_PREFIX,
                        payloadResponse
                    )
                }
            }
            // Focusing the number checks first name, last name and prefix, the three fields before
            // it.
            R.id.edit_text_phone_number -> {
                if (hasFocus) {
                    validateAllFields()
                    with(basePresenter as ContactDetailsPresenter) {
                        validateContactField(
                            requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text.toString(),
                            ContactField.FIRST_NAME,
                            payloadResponse
                        )
                        validateContactField(
                            requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).text.toString(),
                            ContactField.LAST_NAME,
                            payloadResponse
                        )
                        validateContactField(
                            requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editTextPrefix.text.toString(),
                            ContactField.PHONE_PREFIX,
                            payloadResponse
                        )
                    }
                } else {
                    (basePresenter as ContactDetailsPresenter).validateContactField(
                        requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editText?.text.toString(),
                        ContactField.PHONE_NUMBER,
                        payloadResponse
                    )
                }
            }
            // From email onward, the four name and phone checks are shared through
            // validateNameAndPhone.
            R.id.email_edit_text -> {
                if (hasFocus) {
                    validateAllFields()
                    validateNameAndPhone()
                } else {
                    (basePresenter as ContactDetailsPresenter).validateContactField(
                        requireView().findViewById<BPSecureTextInputEditText>(R.id.email_edit_text).text.toString(),
                        ContactField.EMAIL,
                        payloadResponse
                    )
                }
            }
            // Focusing the address adds the email check to the four name and phone checks.
            R.id.address_edit_text -> {
                if (hasFocus) {
                    validateAllFields()
                    validateNameAndPhone()
                    (basePresenter as ContactDetailsPresenter).validateContactField(
                        requireView().findViewById<BPSecureTextInputEditText>(R.id.email_edit_text).text.toString(),
                        ContactField.EMAIL,
                        payloadResponse
                    )
                } else {
                    (basePresenter as ContactDetailsPresenter).validateContactField(
                        requireView().findViewById<TextInputEditText>(R.id.address_edit_text).text.toString(),
                        ContactField.ADDRESS,
                        payloadResponse
                    )
                }
            }
            R.id.city_edit_text -> {
                if (hasFocus) {
                    validateAllFields()
                    validateNameAndPhone()
                    with(basePresenter as ContactDetailsPresenter) {
                        validateContactField(
                            requireView().findViewById<BPSecureTextInputEditText>(R.id.email_edit_text).text.toString(),
                            ContactField.EMAIL,
                            payloadResponse
                        )
                        validateContactField(
                            requireView().findViewById<TextInputEditText>(R.id.address_edit_text).text.toString(),
                            ContactField.ADDRESS,
                            payloadResponse
                        )
                    }
                } else {
                    (basePresenter as ContactDetailsPresenter).validateContactField(
                        requireView().findViewById<TextInputEditText>(R.id.city_edit_text).text.toString(),
                        ContactField.CITY,
                        payloadResponse
                    )
                }
            }
            // Focusing the postcode checks all seven contact fields before it: four through
            // validateNameAndPhone, then email, address and city.
            R.id.postal_code_edit_text -> {
                if (hasFocus) {
                    validateAllFields()
                    validateNameAndPhone()
                    with(basePresenter as ContactDetailsPresenter) {
                        validateContactField(
                            requireView().findViewById<BPSecureTextInputEditText>(R.id.email_edit_text).text.toString(),
                            ContactField.EMAIL,
                            payloadResponse
                        )
                        validateContactField(
                            requireView().findViewById<TextInputEditText>(R.id.address_edit_text).text.toString(),
                            ContactField.ADDRESS,
                            payloadResponse
                        )
                        validateContactField(
                            requireView().findViewById<TextInputEditText>(R.id.city_edit_text).text.toString(),
                            ContactField.CITY,
                            payloadResponse
                        )
                    }
                } else {
                    (basePresenter as ContactDetailsPresenter).validateContactField(
                        requireView().findViewById<TextInputEditText>(R.id.postal_code_edit_text).text.toString(),
                        ContactField.POSTCODE,
                        payloadResponse
                    )
                }
            }
            else -> super.onFocusChange(view, hasFocus)
        }
    }

    /**
     * Validates first name, last name, prefix and number in that order, reading the current text
     * of each view rather than the payload.
     */
    private fun validateNameAndPhone() {
        with(basePresenter as ContactDetailsPresenter) {
            validateContactField(
                requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text.toString(),
                ContactField.FIRST_NAME,
                payloadResponse
            )
            validateContactField(
                requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).text.toString(),
                ContactField.LAST_NAME,
                payloadResponse
            )
            validateContactField(
                requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editTextPrefix.text.toString(),
                ContactField.PHONE_PREFIX,
                payloadResponse
            )
            validateContactField(
                requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editText?.text.toString(),
                ContactField.PHONE_NUMBER,
                payloadResponse
            )
        }
    }

    /**
     * Each branch stores the view's text in the payload first and then validates, so
     * validateContactField receives a payloadResponse that already holds the new value. If the
     * payload is null, only the validation runs. Views not listed here fall through to the base
     * onTextChanged.
     */
    override fun onFieldTextChanged(field: View, editableText: Editable) {
        when (field.id) {
            R.id.first_name_edit_text -> {
                // The text is stored even when it is empty, so clearing the field leaves firstName
                // as an empty string rather than its old value.
                payloadResponse?.firstName = requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text.toString()
                (basePresenter as ContactDetailsPresenter).validateContactField(
                    requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text.toString(),
                    ContactField.FIRST_NAME,
                    payloadResponse
                )
            }
            R.id.last_name_edit_text -> {
                payloadResponse?.lastName = requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).text.toString()
                (basePresenter as ContactDetailsPresenter).validateContactField(
                    requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).text.toString(),
                    ContactField.LAST_NAME,
                    payloadResponse
                )
            }
            R.id.edit_text_prefix -> {
                // The prefix and number are joined with one space whichever of the two changed.
                // For example, prefix "+12" and number "3456" give mobilePhone "+12 3456".
                payloadResponse?.mobilePhone = "${requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editTextPrefix.text} ${requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editText?.text}"
                (basePresenter as ContactDetailsPresenter).validateContactField(
                    requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editTextPrefix.text.toString(),
                    ContactField.PHONE_PREFIX,
                    payloadResponse
                )
                // A prefix written with "+" takes one more character
                if (requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editTextPrefix.text.toString()
                        .startsWith("+")) {
                    // Example: "+12" makes prefixLength 4, while "012" or an empty prefix makes it
                    // 3.
                    requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).prefixLength = 4
                } else {
                    requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).prefixLength = 3
                }
            }
            R.id.edit_text_phone_number -> {
                payloadResponse?.mobilePhone = "${requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editTextPrefix.text} ${requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editText?.text}"
                (basePresenter as ContactDetailsPresenter).validateContactField(
                    requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editText?.text.toString(),
                    ContactField.PHONE_NUMBER,
                    payloadResponse
                )
                // The cursor is moved to the end of the number while phoneTextWatcher is removed,
                // and the same instance is then added back, so it stays attached exactly once. The
                // field length then follows the new text: "0123" sets 14, and "123" or empty text
                // sets 13.
                requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editText?.let {
                    it.removeTextChangedListener(phoneTextWatcher)
                    it.setSelection(it.text.length)
                    it.addTextChangedListener(phoneTextWatcher)
                }
                // A number starting with "0" allows one more digit
                requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).length = if (editableText.toString()
                        .startsWith("0")) 14 else 13
            }
            R.id.email_edit_text -> {
                payloadResponse?.email = requireView().findViewById<BPSecureTextInputEditText>(R.id.email_edit_text).text.toString()
                (basePresenter as ContactDetailsPresenter).validateContactField(
                    requireView().findViewById<BPSecureTextInputEditText>(R.id.email_edit_text).text.toString(),
                    ContactField.EMAIL,
                    payloadResponse
                )
            }
            R.id.address_edit_text -> {
                payloadResponse?.addressLine1 = requireView().findViewById<TextInputEditText>(R.id.address_edit_text).text.toString()
                (basePresenter as ContactDetailsPresenter).validateContactField(
                    requireView().findViewById<TextInputEditText>(R.id.address_edit_text).text.toString(),
                    ContactField.ADDRESS,
                    payloadResponse
                )
            }
            R.id.city_edit_text -> {
                payloadResponse?.city = requireView().findViewById<TextInputEditText>(R.id.city_edit_text).text.toString()
                (basePresenter as ContactDetailsPresenter).validateContactField(
                    requireView().findViewById<TextInputEditText>(R.id.city_edit_text).text.toString(),
                    ContactField.CITY,
                    payloadResponse
                )
            }
            R.id.postal_code_edit_text -> {
                payloadResponse?.postalCode = requireView().findViewById<TextInputEditText>(R.id.postal_code_edit_text).text.toString()
                (basePresenter as ContactDetailsPresenter).validateContactField(
                    requireView().findViewById<TextInputEditText>(R.id.postal_code_edit_text).text.toString(),
                    ContactField.POSTCODE,
                    payloadResponse
                )
            }
            else -> onTextChanged(field, editableText)
        }
    }

    /**
     * Only the info icon is handled here. bottomSheetDialog is nullable, so if it is still null
     * after showAdditionalInfo, the tap shows nothing. Every other click goes to super.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.additional_info_icon -> {
                showAdditionalInfo()
                bottomSheetDialog?.show()
            }
            else -> {
                super.onClick(v)
            }
        }
    }

    /**
     * Fills the form from loaded details. Each null argument leaves its view and payload property
     * untouched, and each non-null one is written to both, except for the phone parts.
     */
    override fun showCardFields(
        firstName: String?,
        lastName: String?,
        email: String?,
        phonePrefix: String?,
        phoneNumber: String?,
        town: String?,
        address: String?,
        postCode: String?
    ) {
        firstName?.let {
            payloadResponse?.firstName = it
            requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).setText(it)
        }
        lastName?.let {
            payloadResponse?.lastName = it
            requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).setText(it)
        }
        email?.let {
            payloadResponse?.email = it
            requireView().findViewById<BPSecureTextInputEditText>(R.id.email_edit_text).setText(it)
        }
        // Prefix and number only go into their views here; the payload receives them together on
        // the last line.
        phonePrefix?.let {
            requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editTextPrefix.setText(it)
        }
        phoneNumber?.let {
            requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).editText?.setText(it)
        }
        town?.let {
            payloadResponse?.city = it
            requireView().findViewById<TextInputEditText>(R.id.city_edit_text).setText(it)
        }
        address?.let {
            payloadResponse?.addressLine1 = it
            requireView().findViewById<TextInputEditText>(R.id.address_edit_text).setText(it)
        }
        postCode?.let {
            payloadResponse?.postalCode = it
            requireView().findViewById<TextInputEditText>(R.id.postal_code_edit_text).setText(it)
        }
        // mobilePhone is set only when both parts are non-null, in the same "prefix number" format
        // that onFieldTextChanged builds. If either part is missing, the stored mobilePhone is
        // left as it was.
        if (phonePrefix != null && phoneNumber != null) payloadResponse?.mobilePhone = "$phonePrefix $phoneNumber"
    }

    /**
     * Sets a message on the failing field's layout. Prefix and number share one phone field, so
     * they go through setPhonePrefixValid or setPhoneNumberValid instead. Any other ContactField
     * value is ignored.
     */
    override fun showContactFieldError(field: ContactField) {
        when (field) {
            ContactField.FIRST_NAME -> requireView().findViewById<BpTextInputLayout>(R.id.first_name_edit_text_layout).error =
                getString(2131886214)
            ContactField.LAST_NAME -> requireView().findViewById<BpTextInputLayout>(R.id.last_name_edit_text_layout).error =
                getString(2131886215)
            ContactField.PHONE_PREFIX -> {
                setPhonePrefixValid(false)
            }
            ContactField.PHONE_NUMBER -> {
                setPhoneNumberValid(false)
            }
            ContactField.EMAIL -> requireView().findViewById<BpTextInputLayout>(R.id.email_edit_text_layout).error =
                getString(2131886213)
            ContactField.ADDRESS -> requireView().findViewById<BpTextInputLayout>(R.id.address_edit_text_layout).error =
                getString(2131886211)
            ContactField.CITY -> requireView().findViewById<BpTextInputLayout>(R.id.city_edit_text_layout).error =
                getString(2131886212)
            ContactField.POSTCODE -> requireView().findViewById<BpTextInputLayout>(R.id.postal_code_edit_text_layout).error =
                getString(2131886217)
            else -> {}
        }
    }

    /**
     * With isValid false, error display is turned on, the prefix message is set and the error icon
     * is shown; with isValid true, all three are cleared. The number uses the same phone field, so
     * clearing a prefix error also removes any number message shown there.
     */
    private fun setPhonePrefixValid(isValid: Boolean) {
        requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).apply {
            this.isErrorEnabled = !isValid
            this.error = if (isValid) null else this@AddCardContactDetailsFragment.getString(2131887017)
        }
        updatePhoneErrorIcon(isValid)
    }

    /**
     * Takes the same steps as setPhonePrefixValid but with the number's message, and when isValid
     * is true it likewise clears whatever message the shared phone field is showing.
     */
    private fun setPhoneNumberValid(isValid: Boolean) {
        requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).apply {
            this.isErrorEnabled = !isValid
            this.error = if (isValid) null else this@AddCardContactDetailsFragment.getString(2131886216)
        }
        updatePhoneErrorIcon(isValid)
    }

    /**
     * A null drawable removes the error icon; otherwise ic_textfield_error is loaded for the
     * current context.
     */
    private fun updatePhoneErrorIcon(isValid: Boolean) {
        requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).setErrorIconDrawable(if (isValid) null else CompositeGeneratedAdaptersObserver.getDrawable(
            requireContext(),
            R.drawable.ic_textfield_error))
    }

    /**
     * Clears both isErrorEnabled and error on the field's layout. The phone parts go through the
     * same helpers that showContactFieldError uses, with isValid true.
     */
    override fun hideContactFieldError(field: ContactField) {
        when (field) {
            ContactField.FIRST_NAME -> {
                requireView().findViewById<BpTextInputLayout>(R.id.first_name_edit_text_layout).apply {
                    this.isErrorEnabled = false
                    this.error = null
                }
            }
            ContactField.LAST_NAME -> {
                requireView().findViewById<BpTextInputLayout>(R.id.last_name_edit_text_layout).apply {
                    this.isErrorEnabled = false
                    this.error = null
                }
            }
            ContactField.PHONE_PREFIX -> {
                setPhonePrefixValid(true)
            }
            ContactField.PHONE_NUMBER -> {
                setPhoneNumberValid(true)
            }
            ContactField.EMAIL -> {
                requireView().findViewById<BpTextInputLayout>(R.id.email_edit_text_layout).apply {
                    this.isErrorEnabled = false
                    this.error = null
                }
            }
            ContactField.ADDRESS -> {
                requireView().findViewById<BpTextInputLayout>(R.id.address_edit_text_layout).apply {
                    this.isErrorEnabled = false
                    this.error = null
                }
            }
            ContactField.CITY -> {
                requireView().findViewById<BpTextInputLayout>(R.id.city_edit_text_layout).apply {
                    this.isErrorEnabled = false
                    this.error = null
                }
            }
            ContactField.POSTCODE -> {
                requireView().findViewById<BpTextInputLayout>(R.id.postal_code_edit_text_layout).apply {
                    this.isErrorEnabled = false
                    this.error = null
                }
            }
            else -> {}
        }
    }

    /**
     * Only the postcode view is handled. For it, the method returns true whatever the action, so
     * the event is consumed; for any other view it returns false, leaving the action unhandled.
     * Example: a Next action on the postcode does nothing and still returns true.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (view != null && view.id == R.id.postal_code_edit_text) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // If the postcode had focus, clearing it fires onFocusChange with hasFocus false,
                // which validates POSTCODE before any submit.
                view.clearFocus()
                if (this.isAdded) KeyboardHelper.hideKeyboard(activity)
                // Submission depends on the add-card button being enabled; with the button
                // disabled, Done only clears focus and hides the keyboard.
                if (requireView().findViewById<CustomLoadingButton>(R.id.add_card_button).isEnabled) {
                    if (this.isAdded) KeyboardHelper.hideKeyboard(activity)
                    screenChangeListener?.onScreenChanged(null) // guess: the host's screen hook, as AddCardBaseFragment's submit
                    doIfHasInternetConnectivity(SubmitCardAction(this))
                }
            }
            return true
        }
        return false
    }

    /**
     * The base handling runs first; with no activity attached, no result is sent.
     */
    override fun onCardAdded() {
        super.onCardAdded()
        activity?.apply {
            // The result goes to the activity's fragment manager under RECEIPTS_EMAIL_REQUEST_KEY,
            // with the verification flag set to true, so a listener must be registered on that
            // manager to receive it.
            supportFragmentManager.setFragmentResult(
                "RECEIPTS_EMAIL_REQUEST_KEY",
                bundleOf(
                    "IS_EMAIL_VERIFICATION_REQUIRED_BUNDLE_KEY" to true,
                )
            )
        }
    }

    override fun onCardNumberChanged(field: String) {
        super.onCardNumberChanged(field)
        // Detection reads the payload's cardNumber, not the field argument; with a null payload,
        // no detection runs.
        payloadResponse?.let { basePresenter.detectCardType(it.cardNumber) } // guess: the presenter's card-number call
    }

    /**
     * Each call builds a new presenter and a validator on the same context.
     */
    override fun getPresenter(): CardPresenter<AddCardContract.FormView> {
        // Each ContactDetailsPresenter cast in this class is an as-cast, so if basePresenter is
        // not that type at run time, the cast throws ClassCastException.
        return CardPresenter(
            requireContext(),
            // The first commit's ContactDetailsRepositoryImpl: the card validator that adds the billing contact fields.
            common.ProfileAdditionalData(requireContext()),
            SchedulerProvider
        )
    }
}
