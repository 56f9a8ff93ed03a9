/*
 * Shows and edits a user's personal details (title, date of birth, house number, second address
 * line, town and postcode) next to the name and email fields of the base form, and hands every
 * change to a presenter. Text watchers forward each edit to the presenter's update, keyed by field
 * type. The presenter fills the form, reports errors and asks for confirmation through the
 * overridden view callbacks. A single Calendar holds the birth date and is shared by the date
 * picker, setDateOfBirth and both save paths, while hasDateOfBirth decides whether that date is
 * sent at all.
 */
package o

import androidx.core.content.ContextCompat as DrawableLoader
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.bp.mobile.bpme.uk.R
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpPhoneNumberField
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PersonalDetailsFragment : ProfileFormFragment<PersonalDetailsPresenter>(), PopupMenu.OnMenuItemClickListener, DetailsFormListener {

    /**
     * Each call builds a fresh presenter wired to device info and a scheduler provider; nothing
     * here caches the instance.
     */
    override fun getPresenter(): PersonalDetailsPresenter =
        DetailsPresenterImpl(
            DeviceInfo(context = requireContext(), resourceProvider = ResourceProvider(context = context)),
            SchedulerProvider.create()
        )

    /**
     * Holds the birth date being edited. It is created in onViewCreated, moved by setDateOfBirth
     * and the picker, and read when saving. Months are zero-based, so index 0 is January.
     */
    private lateinit var calendar: Calendar
    /**
     * Set true only in the picker callback. Until then both save paths send a null date, even if
     * setDateOfBirth has moved the calendar.
     */
    private var hasDateOfBirth: Boolean = false
    /**
     * Rebuilt on every tap of the date field.
     */
    private lateinit var datePickerDialog: DatePickerDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the details group and hides the phone number field inside this form.
        formGroup.visibility = View.VISIBLE
        requireView().findViewById<BpPhoneNumberField>(R.id.phone_number_edit_text).visibility = View.GONE

        // Taps on the title and birth-date fields are routed to onClick, which opens the title
        // menu or the date picker.
        requireView().findViewById<TextInputEditText>(R.id.person_title_edt).setOnClickListener(this)
        requireView().findViewById<TextInputEditText>(R.id.date_of_birth_edt).setOnClickListener(this)
        // Each watcher is given the field it watches, so onFieldTextChanged can branch on the view
        // id.
        requireView().findViewById<TextInputEditText>(R.id.person_title_edt)
            .addTextChangedListener(FieldTextWatcher(requireView().findViewById(R.id.person_title_edt), this))
        requireView().findViewById<TextInputEditText>(R.id.house_number_edt)
            .addTextChangedListener(FieldTextWatcher(requireView().findViewById(R.id.house_number_edt), this))
        requireView().findViewById<TextInputEditText>(R.id.address_line2_edt)
            .addTextChangedListener(FieldTextWatcher(requireView().findViewById(R.id.address_line2_edt), this))
        requireView().findViewById<TextInputEditText>(R.id.town_edt)
            .addTextChangedListener(FieldTextWatcher(requireView().findViewById(R.id.town_edt), this))
        requireView().findViewById<TextInputEditText>(R.id.postcode_edt)
            .addTextChangedListener(FieldTextWatcher(requireView().findViewById(R.id.postcode_edt), this))
        requireView().findViewById<TextInputEditText>(R.id.date_of_birth_edt)
            .addTextChangedListener(FieldTextWatcher(requireView().findViewById(R.id.date_of_birth_edt), this))

        basePresenter.load()
        // Starts at the current moment; the picker opens on this day unless setDateOfBirth or the
        // picker has moved it.
        calendar = Calendar.getInstance()

    }

    /**
     * Writing each field with setText fires the text watchers registered in onViewCreated. The
     * isHousePrivate value goes into the second address line field.
     */
    override fun fillForm(
        title: String,
        dateOfBirth: String,
        houseNumber: String,
        town: String,
        postcode: String,
        isHousePrivate: String
    ) {
        requireView().findViewById<TextInputEditText>(R.id.person_title_edt).setText(title)
        requireView().findViewById<TextInputEditText>(R.id.date_of_birth_edt).setText(dateOfBirth)
        requireView().findViewById<TextInputEditText>(R.id.house_number_edt).setText(houseNumber)
        requireView().findViewById<TextInputEditText>(R.id.town_edt).setText(town)
        requireView().findViewById<TextInputEditText>(R.id.postcode_edt).setText(postcode)
        requireView().findViewById<TextInputEditText>(R.id.address_line2_edt).setText(isHousePrivate)
    }

    /**
     * The positive button gathers every field as it stands when pressed and saves the same payload
     * as submit. The negative button puts the given text back into the first-name field and leaves
     * the form open.
     */
    override fun showConfirmDialog(text: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.personal_details_are_you_sure_title)
            .setMessage(R.string.personal_details_are_you_sure_copy)
            .setPositiveButton(R.string.personal_details_are_you_sure_okay) { dialog, _ ->
                val presenter = basePresenter
                val firstName = firstNameEditText.text.toString()
                val lastName = lastNameEditText.text.toString()
                val email = emailEditText.text.toString()
                val postcode = requireView().findViewById<TextInputEditText>(R.id.postcode_edt).text.toString()
                val title = requireView().findViewById<TextInputEditText>(R.id.person_title_edt).text.toString()
                val houseNumber = requireView().findViewById<TextInputEditText>(R.id.house_number_edt).text.toString()
                val town = requireView().findViewById<TextInputEditText>(R.id.town_edt).text.toString()
                val addressLine2 = requireView().findViewById<TextInputEditText>(R.id.address_line2_edt).text.toString()
                // The calendar is sent only after a date was picked with the picker; otherwise
                // null is sent.
                val dateOfBirth = if (hasDateOfBirth) calendar else null
                val context = requireContext()
                presenter.updateDetails(
                    context,
                    firstName,
                    lastName,
                    email,
                    postcode,
                    title,
                    houseNumber,
                    town,
                    addressLine2,
                    dateOfBirth
                )
                dialog.dismiss()
            }
            .setNegativeButton(R.string.personal_details_are_you_sure_edit) { dialog, _ ->
                firstNameEditText.setText(text)
                dialog.dismiss()
            }
            .create().show()
    }

    /**
     * Saves without a dialog. Argument order must match updateDetails: postcode comes before
     * title, and the optional date is last.
     */
    override fun submit() {
        basePresenter.updateDetails(
            requireContext(),
            firstNameEditText.text.toString(),
            lastNameEditText.text.toString(),
            emailEditText.text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.postcode_edt).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.person_title_edt).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.house_number_edt).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.town_edt).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.address_line2_edt).text.toString(),
            if (hasDateOfBirth) calendar else null
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Hides the keyboard first, then submits only when there is connectivity; submitForm
            // receives only the first name.
            R.id.update_account_settings_button -> {
                hideKeyboard()
                doIfHasInternetConnectivity {
                    basePresenter.submitForm(
                        fName = firstNameEditText.text.toString(),
                        context = requireContext()
                    )
                }
            }
            R.id.date_of_birth_edt -> {
                // Passes the field's text, or an empty string when there is none, to the
                // presenter. The picker built next reads its starting day from calendar as it
                // stands after this call.
                basePresenter.parseDateOfBirth(
                    requireView().findViewById<TextInputEditText>(R.id.date_of_birth_edt).text?.toString() ?: ""
                )
                datePickerDialog = DatePickerDialog(
                    requireContext(),
                    { _, year, month, date ->
                        val (y, m, d) = intArrayOf(year, month, date)
                        calendar.set(Calendar.YEAR, y)
                        calendar.set(Calendar.MONTH, m)
                        calendar.set(Calendar.DAY_OF_MONTH, d)
                        // Formats as day/month/year with zero padding, so day 5 of month index 2
                        // gives 05/03 followed by the four-digit year. Setting the text also fires
                        // the birth-date watcher.
                        requireView().findViewById<TextInputEditText>(R.id.date_of_birth_edt)
                            .setText(SimpleDateFormat(dateFormatPattern).format(calendar.time))
                        hasDateOfBirth = true
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).also {
                    // Latest selectable date of birth
                    val minDate = Calendar.getInstance()
                    // Going back maxAgeYears (16) from now and using that as the picker's maximum
                    // allows only dates at least 16 years before today.
                    minDate.add(Calendar.YEAR, -maxAgeYears)
                    it.datePicker.maxDate = minDate.timeInMillis
                    it.show()
                }
            }
            R.id.person_title_edt -> {
                // Focuses the title field and hides the keyboard before showing the menu anchored
                // at the field's end edge; choices come back through onMenuItemClick.
                requireView().findViewById<TextInputEditText>(R.id.person_title_edt).requestFocus()
                val popup = PopupMenu(
                    requireContext(),
                    requireView().findViewById<TextInputEditText>(R.id.person_title_edt),
                    Gravity.END
                )
                popup.setOnMenuItemClickListener(this)
                requireActivity().menuInflater.inflate(R.menu.title_menu, popup.menu)
                hideKeyboard()
                popup.show()
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Maps each watched field to a FieldType and passes its text to the presenter's update through
     * the privateNumber parameter. The base class then receives every change too, including fields
     * not matched here.
     */
    override fun onFieldTextChanged(v: View, s: Editable) {
        when (v.id) {
            R.id.house_number_edt -> basePresenter.update(
                privateNumber = s.toString(),
                type = FieldType.HOUSE_NUMBER
            )

            R.id.town_edt -> basePresenter.update(
                privateNumber = s.toString(),
                type = FieldType.TOWN
            )
            R.id.address_line2_edt -> basePresenter.update(
                privateNumber = s.toString(),
                type = FieldType.ADDRESS_LINE
            )

            // Typing in the postcode clears any error left by showPostcodeError before the new
            // value is sent.
            R.id.postcode_edt -> {
                requireView().findViewById<BpTextInputLayout>(R.id.postcode).also {
                    it.error = null
                    it.isErrorEnabled = false
                }
                basePresenter.update(s.toString(), FieldType.POST_CODE)
            }

            R.id.date_of_birth_edt -> basePresenter.update(
                privateNumber = s.toString(),
                type = FieldType.BIRTH_DATE
            )

            R.id.person_title_edt -> basePresenter.update(
                privateNumber = s.toString(),
                type = FieldType.TITLE
            )
        }
        super.onFieldTextChanged(v, s)
    }

    /**
     * Focuses the postcode field, shows an error icon and message on its layout, and scrolls to
     * the layout's bottom coordinate. The error stays until the postcode text next changes.
     */
    override fun showPostcodeError() {
        requireView().findViewById<TextInputEditText>(R.id.postcode_edt).requestFocus()
        requireView().findViewById<BpTextInputLayout>(R.id.postcode).also { layout ->
            layout.isErrorEnabled = true
            layout.errorIconDrawable = DrawableLoader.getDrawable(requireContext(), R.drawable.ic_textfield_error)
            layout.error = getString(R.string.personal_details_error_invalid_mobile_number)
        }
        scrollView.scrollTo(0, requireView().findViewById<BpTextInputLayout>(R.id.postcode).bottom)
    }

    /**
     * Each title item writes its string into the title field and consumes the click; that setText
     * fires the title watcher. Unknown ids fall back to the fragment's options-item handling.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.mr -> {
                requireView().findViewById<TextInputEditText>(R.id.person_title_edt)
                    .setText(getString(R.string.person_title_mr))
                true
            }
            R.id.ms -> {
                requireView().findViewById<TextInputEditText>(R.id.person_title_edt)
                    .setText(getString(R.string.person_title_ms))
                true
            }
            R.id.mrs -> {
                requireView().findViewById<TextInputEditText>(R.id.person_title_edt)
                    .setText(getString(R.string.person_title_mrs))
                true
            }
            R.id.miss -> {
                requireView().findViewById<TextInputEditText>(R.id.person_title_edt)
                    .setText(getString(R.string.person_title_miss))
                true
            }
            R.id.dr -> {
                requireView().findViewById<TextInputEditText>(R.id.person_title_edt)
                    .setText(getString(R.string.person_title_dr))
                true
            }
            R.id.other -> {
                requireView().findViewById<TextInputEditText>(R.id.person_title_edt)
                    .setText(getString(R.string.person_title_other))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Moves the calendar without setting hasDateOfBirth. A date given here changes where the
     * picker opens, but it is not sent on save by itself.
     */
    override fun setDateOfBirth(dateOfBirth: Date) {
        calendar.time = dateOfBirth
    }

    /**
     * Chooses the phone field's hint. A cached phone value wins and counts as verified. Otherwise
     * an error is appended to the type, so type "Mobile" and error " is invalid" give "Mobile is
     * invalid". Without either, the type alone is used, or an empty string when it is null.
     */
    override fun showFieldHint(type: String?, error: String?, isLoading: Boolean, inError: Boolean) {
        var hintText = type.orEmpty()
        var isVerified = inError

        // Creates the shared cache on first use, so the lookup below finds an instance.
        if (PhoneCache.instance == null) {
            PhoneCache.instance = PhoneCache()
        }
        // A pending hint takes precedence and is shown as verified
        val pendingHint = PhoneCache.instance!!.cachedPhone
        if (pendingHint != null) {
            hintText = pendingHint
            isVerified = true
        } else if (error != null) {
            hintText = "$type$error"
        }

        // When the field has an edit text, its content is cleared before the hint is applied.
        phoneField.editText?.let { editText ->
            editText.text.clear()
            // An empty hint leaves the hint, the stored hint and the icon unchanged. With a hint,
            // the icon changes only while loading: a green tick when verified, an hour glass
            // otherwise.
            if (hintText.isNotEmpty()) {
                editText.hint = hintText
                verificationHint = hintText
                if (isLoading) {
                    if (isVerified) {
                        phoneField.setEndIconDrawable(R.drawable.ic_green_tick)
                        return
                    }
                    phoneField.setEndIconDrawable(R.drawable.ic_hour_glass)
                }
            }
        }
    }

    /**
     * Used by the picker's formatter, so text the picker writes reaches parseDateOfBirth in this
     * shape.
     */
    private val dateFormatPattern = "dd/MM/yyyy"
    /**
     * Minimum age in years, enforced through the picker's maximum date.
     */
    private val maxAgeYears = 16
    /**
     * Last non-empty hint shown on the phone field, set by showFieldHint.
     */
    private var verificationHint: String? = null
}
