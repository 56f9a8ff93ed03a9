/*
 * Fragment base for a contact and address form, filled in to add a card, that hands validation to
 * an AddCardPresenter and shows the outcome. Each field's edits, and its loss of focus, are sent
 * to the presenter tagged with a ContactField. The presenter then calls back through the
 * AddCardView methods here to show or clear field errors, enable the finish button, fill in fields
 * or set the phone number. On finish, the field values are copied into an AddCardRequest and
 * submit is called with indexPosition, but only when the device has connectivity. The lifecycle
 * order matters: onCreate reads the arguments, then onViewCreated binds countryText, adds the
 * filters, sets the country index and only then wires the listeners.
 */
package app

import android.content.Context
import o.PayloadResponse
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpOldStylePhoneNumberField
import com.bp.mobile.bpme.commonlibrary.ui.widget.ViewWithPopupMenu
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.ContextCompat
import o.ConfigurationReader
import o.ContactField
import o.FieldTextWatcher
import o.UriOpener
import java.util.Locale

/**
 * Implements the focus, click and field-text callbacks itself, so one instance of the fragment
 * serves as the listener for every field and button on the screen.
 */
abstract class BaseAddCardDetailsFragment : BaseFragment<AddCardPresenter>(), AddCardView, View.OnFocusChangeListener,
    View.OnClickListener, FieldTextWatcher.Listener {

    /**
     * Bound in onViewCreated before setupListeners runs; the country popup callback writes to it,
     * so touching it earlier throws.
     */
    protected lateinit var countryText: TextInputEditText
        private set
    /**
     * Read from the INDEX_POSITION argument and passed both to setCountryIndex and to submit; it
     * stays 0 when no arguments are given.
     */
    internal var indexPosition = 0
    /**
     * Only showLoading and hideLoading change this; while true, onFocusChange skips validation,
     * but text-change validation still runs.
     */
    private var loading: Boolean = false
    /**
     * Must be assigned before a submit succeeds, because onSubmitSuccess calls it without a check
     * and an unset lateinit throws.
     */
    lateinit var payloadListener: PayloadListener
    protected var nickName: String = ""
    /**
     * Holds -1 until a country is picked; otherwise it is the menu item id, which selectedCountry
     * uses as an index into the country array.
     */
    protected var countryIndex = -1

    /**
     * Every text field gets a FieldTextWatcher that reports back to this fragment, so each
     * keystroke reaches onFieldTextChanged with the field's view and text.
     */
    protected open fun setupListeners() {
        val firstNameEditText = requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).apply {
            addTextChangedListener(FieldTextWatcher(this, this@BaseAddCardDetailsFragment))
        }
        val lastNameEditText = requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).apply {
            addTextChangedListener(FieldTextWatcher(this, this@BaseAddCardDetailsFragment))
        }
        // The phone widget has two inner editors, prefix and number, and each gets its own watcher
        // so the presenter can check them apart.
        val phoneNumberField = requireView().findViewById<BpOldStylePhoneNumberField>(R.id.phone_number_field).apply {
            phonePrefixEditText.apply {
                addTextChangedListener(FieldTextWatcher(this, this@BaseAddCardDetailsFragment))
            }
            phoneNumberEditText.apply {
                addTextChangedListener(FieldTextWatcher(this, this@BaseAddCardDetailsFragment))
            }
        }
        val phoneFieldPrefixEditText = phoneNumberField.phonePrefixEditText
        val phoneFieldNumberEditText = phoneNumberField.phoneNumberEditText
        val emailEditText = requireView().findViewById<TextInputEditText>(R.id.email_edit_text).apply {
            addTextChangedListener(FieldTextWatcher(this, this@BaseAddCardDetailsFragment))
        }
        val addressEditText = requireView().findViewById<TextInputEditText>(R.id.address_edit_text).apply {
            addTextChangedListener(FieldTextWatcher(this, this@BaseAddCardDetailsFragment))
        }
        val cityEditText = requireView().findViewById<TextInputEditText>(R.id.city_edit_text).apply {
            addTextChangedListener(FieldTextWatcher(this, this@BaseAddCardDetailsFragment))
        }
        val postcodeEditText = requireView().findViewById<TextInputEditText>(R.id.postcode_edit_text).apply {
            addTextChangedListener(FieldTextWatcher(this, this@BaseAddCardDetailsFragment))
        }

        // The same fields also report losing focus, which sends their current text through
        // onFocusChange to the same presenter check.
        firstNameEditText.onFocusChangeListener = this
        lastNameEditText.onFocusChangeListener = this
        phoneFieldPrefixEditText.onFocusChangeListener = this
        phoneFieldNumberEditText.onFocusChangeListener = this
        emailEditText.onFocusChangeListener = this
        addressEditText.onFocusChangeListener = this
        cityEditText.onFocusChangeListener = this
        postcodeEditText.onFocusChangeListener = this

        // Both clickable views share onClick, which tells them apart by id.
        requireView().findViewById<Button>(R.id.finish_button).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.more_details_text)
            .setOnClickListener(this)

        requireView().findViewById<ViewWithPopupMenu>(R.id.country_text_popup)
            .setOnClickListener(activity) {
                // Shows the chosen title, stores its item id as the index and passes the current
                // prefix, number and postcode text to the presenter, all in that order.
                countryText.setText(it.title)
                countryIndex = it.itemId
                basePresenter.onCountrySelected(
                    phoneFieldPrefixEditText.text.toString(),
                    phoneFieldNumberEditText.text.toString(),
                    postcodeEditText.text.toString()
                )
                // The selection callback returns false after handling the choice.
                false
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach so that the base fragment has the screen name before any view work begins.
        screenName = "add_card_details_screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, nickName stays "" and indexPosition stays 0; the keys match
        // the ones that newInstance writes.
        arguments?.let {
            nickName = it.getString("NICK_NAME", "")
            indexPosition = it.getInt("INDEX_POSITION", 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden on each resume, not only the first time the screen opens.
        hideKeyboard()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.layout_screen_add_card_ok, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared screen configuration is created on first use
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The non-null assertion holds because the instance was created just above if it was
        // missing.
        ConfigurationReader.instance!!.toolbar.setUp(
            getString(R.string.back_navigation),
            R.drawable.ic_back,
            R.drawable.gradient_background
        )
        val detailsText = getString(R.string.more_details_click_here)
        val prefix = getString(R.string.more_details)
        // The visible text is the prefix, one space, then the link text; the spans below start
        // just past that space.
        val spannableString = SpannableString("$prefix $detailsText")
        // For example, a 5-character prefix and a 10-character link give an 16-character string,
        // and the bold span covers indices 6 up to 16 (end exclusive).
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), prefix.length + 1, prefix.length + 1 + detailsText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour span uses the same range, so only the link part is both bold and coloured.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.bp_green)),
            prefix.length + 1, prefix.length + 1 + detailsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.more_details_text).text = spannableString

        // The editable text lives inside the country popup widget, looked up under that widget's
        // own value_selected id.
        countryText =
            requireView().findViewById<ViewWithPopupMenu>(R.id.country_text_popup)
                .findViewById(R.id.value_selected)

        // Each field gets the same extra filter; the two phone editors are reached through the
        // phone widget, as in setupListeners.
        requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).addExtraFilter()
        requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).addExtraFilter()
        requireView().findViewById<BpOldStylePhoneNumberField>(R.id.phone_number_field).apply {
            phonePrefixEditText.addExtraFilter()
            phoneNumberEditText.addExtraFilter()
        }
        requireView().findViewById<TextInputEditText>(R.id.email_edit_text).addExtraFilter()
        requireView().findViewById<TextInputEditText>(R.id.address_edit_text).addExtraFilter()
        requireView().findViewById<TextInputEditText>(R.id.city_edit_text).addExtraFilter()
        requireView().findViewById<TextInputEditText>(R.id.postcode_edit_text).addExtraFilter()

        // The presenter is given the index position before any listener can send field changes to
        // it.
        basePresenter.setCountryIndex(indexPosition)
        // requireView() inside setupListeners needs the view that onCreateView made, so this runs
        // in onViewCreated rather than onCreate.
        setupListeners()
    }

    /**
     * Adds the filter to any filters the field already has rather than replacing them, so limits
     * such as a maximum length set elsewhere still apply, and they run before it.
     */
    private fun EditText.addExtraFilter() {
        filters = filters.toMutableList().apply {
            add(CharacterTypeFilter())
        }.toTypedArray()
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Validation runs only when a field loses focus and no loading is under way; gaining focus
        // does nothing.
        if (!hasFocus && !loading) {
            when (v.id) {
                R.id.first_name_edit_text -> basePresenter.onFieldChanged(
                    requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text.toString(),
                    ContactField.FIRST_NAME
                )
                R.id.last_name_edit_text -> basePresenter.onFieldChanged(
                    requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).text.toString(),
                    ContactField.LAST_NAME
                )
                // The phone widget's inner editors carry their own ids, so each one is matched
                // here on its own and read through the widget.
                R.id.phone_field_prefix_edit_text -> {
                    val prefix = requireView().findViewById<BpOldStylePhoneNumberField>(R.id.phone_number_field).phonePrefixEditText
                    basePresenter.onFieldChanged(prefix.text.toString(), ContactField.PHONE_PREFIX)
                }
                R.id.phone_field_number_edit_text -> {
                    val number = requireView().findViewById<BpOldStylePhoneNumberField>(R.id.phone_number_field).phoneNumberEditText
                    basePresenter.onFieldChanged(number.text.toString(), ContactField.PHONE_NUMBER)
                }
                R.id.email_edit_text -> basePresenter.onFieldChanged(
                    requireView().findViewById<TextInputEditText>(R.id.email_edit_text).text.toString(),
                    ContactField.EMAIL
                )
                R.id.address_edit_text -> basePresenter.onFieldChanged(
                    requireView().findViewById<TextInputEditText>(R.id.address_edit_text).text.toString(),
                    ContactField.ADDRESS
                )
                R.id.city_edit_text -> basePresenter.onFieldChanged(
                    requireView().findViewById<TextInputEditText>(R.id.city_edit_text).text.toString(),
                    ContactField.CITY
                )
                R.id.postcode_edit_text -> basePresenter.onFieldChanged(
                    requireView().findViewById<TextInputEditText>(R.id.postcode_edit_text).text.toString(),
                    ContactField.POSTCODE
                )
            }
        }
    }

    /**
     * Called by each FieldTextWatcher; the view id chooses the ContactField, and views that match
     * no case are ignored.
     */
    final override fun onFieldTextChanged(view: View, text: Editable) {
        when (view.id) {
            R.id.first_name_edit_text -> basePresenter.onFieldChanged(
                text.toString(),
                ContactField.FIRST_NAME
            )
            R.id.last_name_edit_text -> basePresenter.onFieldChanged(text.toString(), ContactField.LAST_NAME)
            R.id.phone_field_prefix_edit_text -> basePresenter.onFieldChanged(text.toString(), ContactField.PHONE_PREFIX)
            R.id.phone_field_number_edit_text -> basePresenter.onFieldChanged(text.toString(), ContactField.PHONE_NUMBER)
            R.id.email_edit_text -> basePresenter.onFieldChanged(text.toString(), ContactField.EMAIL)
            R.id.address_edit_text -> basePresenter.onFieldChanged(text.toString(), ContactField.ADDRESS)
            R.id.city_edit_text -> basePresenter.onFieldChanged(text.toString(), ContactField.CITY)
            R.id.postcode_edit_text -> basePresenter.onFieldChanged(text.toString(), ContactField.POSTCODE)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.finish_button -> {
                // The request is filled in from the live field text at the moment of the click,
                // not from any cached values.
                AddCardRequest.create().apply {
                    nickname = nickName
                    firstName = requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).text.toString()
                    lastName = requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).text.toString()
                    address = requireView().findViewById<TextInputEditText>(R.id.address_edit_text).text.toString()
                    city = requireView().findViewById<TextInputEditText>(R.id.city_edit_text).text.toString()
                    postcode = requireView().findViewById<TextInputEditText>(R.id.postcode_edit_text).text.toString()
                    // With no country chosen this is "", and it is upper-cased with the device
                    // locale.
                    country = selectedCountry().uppercase(Locale.getDefault())
                    requireView().findViewById<BpOldStylePhoneNumberField>(R.id.phone_number_field).let {
                        // The phone is stored as the prefix and the number joined by one space,
                        // for example "+44" and "7000" give "+44 7000".
                        phone = it.phonePrefixEditText.text.toString() + " " + it.phoneNumberEditText.text.toString()
                    }
                    email = requireView().findViewById<TextInputEditText>(R.id.email_edit_text).text.toString()
                }
                // Submit is called only when connectivity is present; otherwise nothing is sent.
                doIfHasInternetConnectivity { basePresenter.submit(indexPosition) }
            }
            R.id.more_details_text -> {
                doIfHasInternetConnectivity { basePresenter.openDetails() }
            }
        }
    }

    final override fun openUrl() {
        // The link target comes from a string resource and is opened with the fragment's context.
        UriOpener.openUri(
            Uri.parse(getString(R.string.add_card_more_details_url)),
            requireContext()
        )
    }

    /**
     * Each field enables its error state and sets a message; the two phone cases both point at the
     * single phone widget, so the later call replaces the earlier message.
     */
    final override fun showFieldError(field: ContactField) {
        when (field) {
            ContactField.FIRST_NAME -> requireView().findViewById<TextInputLayout>(R.id.first_name_text_layout).apply {
                isErrorEnabled = true
                error = getString(R.string.please_enter_a_valid_first_name)
            }
            ContactField.LAST_NAME -> requireView().findViewById<TextInputLayout>(R.id.last_name_text_layout).apply {
                isErrorEnabled = true
                error = getString(R.string.please_enter_a_valid_last_name)
            }
            // The phone widget takes the same error properties as the text layouts, so both phone
            // fields show their error on that one widget.
            ContactField.PHONE_PREFIX -> requireView().findViewById<BpOldStylePhoneNumberField>(R.id.phone_number_field).apply {
                isErrorEnabled = true
                this@BaseAddCardDetailsFragment.resources
                error = "Please enter a valid prefix (e.g. +44 for UK)."
            }
            ContactField.PHONE_NUMBER -> requireView().findViewById<BpOldStylePhoneNumberField>(R.id.phone_number_field).apply {
                isErrorEnabled = true
                this@BaseAddCardDetailsFragment.resources
                error = "Please enter a valid mobile number."
            }
            ContactField.EMAIL -> requireView().findViewById<TextInputLayout>(R.id.email_text_layout).apply {
                isErrorEnabled = true
                error = getString(R.string.please_enter_a_valid_email)
            }
            ContactField.ADDRESS -> requireView().findViewById<TextInputLayout>(R.id.address_text_layout).apply {
                isErrorEnabled = true
                error = getString(R.string.please_enter_a_valid_address_line_t)
            }
            ContactField.CITY -> requireView().findViewById<TextInputLayout>(R.id.city_text_layout).apply {
                isErrorEnabled = true
                error = getString(R.string.please_enter_a_valid_city)
            }
            ContactField.POSTCODE -> requireView().findViewById<TextInputLayout>(R.id.postcode_text_layout).apply {
                isErrorEnabled = true
                error = getString(R.string.please_enter_a_valid_postcode)
            }
            else -> Unit
        }
    }

    /**
     * The when picks the matching container; for any other ContactField it yields null, so the
     * safe call below does nothing.
     */
    final override fun clearFieldError(field: ContactField) {
        when (field) {
            ContactField.FIRST_NAME -> requireView().findViewById<TextInputLayout>(R.id.first_name_text_layout)
            ContactField.LAST_NAME -> requireView().findViewById<TextInputLayout>(R.id.last_name_text_layout)
            ContactField.PHONE_PREFIX -> requireView().findViewById<BpOldStylePhoneNumberField>(R.id.phone_number_field)
            ContactField.PHONE_NUMBER -> requireView().findViewById<BpOldStylePhoneNumberField>(R.id.phone_number_field)
            ContactField.EMAIL -> requireView().findViewById<TextInputLayout>(R.id.email_text_layout)
            ContactField.ADDRESS -> requireView().findViewById<TextInputLayout>(R.id.address_text_layout)
            ContactField.CITY -> requireView().findViewById<TextInputLayout>(R.id.city_text_layout)
            ContactField.POSTCODE -> requireView().findViewById<TextInputLayout>(R.id.postcode_text_layout)
            else -> null
        }?.apply {
            // Turns off the error state and empties the message, which undoes showFieldError for
            // that field.
            isErrorEnabled = false
            error = ""
        }
    }

    final override fun setFinishEnabled(enabled: Boolean) {
        // The presenter decides when finishing is allowed; the fragment only applies the flag it
        // is given.
        requireView().findViewById<Button>(R.id.finish_button).isEnabled = enabled
    }

    /**
     * Relies on the popup's item ids matching the positions in the country array; an id outside
     * the array would throw.
     */
    final override fun selectedCountry(): String =
        if (countryIndex == -1) {
            ""
        } else {
            resources.getStringArray(R.array.add_card_country_options)[countryIndex]
        }

    override fun populate(response: PayloadResponse) {
        // Only non-null, non-empty values overwrite a field, so blank server data keeps whatever
        // the user already typed.
        if (response.firstName?.isNotEmpty() == true) {
            requireView().findViewById<TextInputEditText>(R.id.first_name_edit_text).setText(response.firstName)
        }
        if (response.lastName?.isNotEmpty() == true) {
            requireView().findViewById<TextInputEditText>(R.id.last_name_edit_text).setText(response.lastName)
        }
        // The phone number goes to the presenter rather than straight into the widget; it is
        // passed on when non-null, even if empty.
        response.mobilePhone?.let {
            basePresenter.onMobilePhoneChanged(it)
        }
        if (response.email?.isNotEmpty() == true) {
            requireView().findViewById<TextInputEditText>(R.id.email_edit_text).setText(response.email)
        }
        if (response.addressLine1?.isNotEmpty() == true) {
            requireView().findViewById<TextInputEditText>(R.id.address_edit_text).setText(response.addressLine1)
        }
        if (response.city?.isNotEmpty() == true) {
            requireView().findViewById<TextInputEditText>(R.id.city_edit_text).setText(response.city)
        }
        if (response.postalCode?.isNotEmpty() == true) {
            requireView().findViewById<TextInputEditText>(R.id.postcode_edit_text).setText(response.postalCode)
        }
    }

    final override fun setPhoneNumber(prefix: String, number: String) {
        // Sets the prefix and number together; their watchers then report both changes to the
        // presenter.
        requireView().findViewById<BpOldStylePhoneNumberField>(R.id.phone_number_field).setPhoneNumber(prefix, number)
    }

    final override fun closeScreen() {
        // Leaves the screen by popping this fragment off the parent back stack.
        parentFragmentManager.popBackStack()
    }

    final override fun onSubmitSuccess(response: PayloadResponse, position: Int) {
        // The fragment is popped first and the listener is notified afterwards.
        parentFragmentManager.popBackStack()
        payloadListener.onPayloadReceived()
    }

    final override fun showErrorDialog() {
        // If the fragment is detached and has no context, no dialog is shown.
        context?.let {
            AlertDialog.Builder(it).apply {
                // The dialog can only be dismissed with its OK button, which has no handler beyond
                // closing it.
                setCancelable(false)
                setTitle(getString(R.string.card_requested_generic_error_title))
                setMessage(getString(R.string.card_requested_generic_error_content))
                setPositiveButton(android.R.string.ok, null)
                show()
            }
        }
    }

    /**
     * This only sets the flag that pauses focus-driven validation; no progress view is shown here.
     */
    final override fun showLoading() {
        loading = true
    }

    final override fun hideLoading() {
        loading = false
    }

    /**
     * Lets the presenter resolve string resources through the fragment.
     */
    final override fun getStringRes(resId: Int): String =
        resources.getString(resId)

    companion object {

        // Returns the concrete AddCardDetailsFragment with its nickname and index stored under the
        // keys that onCreate reads.
        fun newInstance(nickName: String, indexPosition: Int): AddCardDetailsFragment =
            AddCardDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("NICK_NAME", nickName)
                    putInt("INDEX_POSITION", indexPosition)
                }
            }
    }
}
