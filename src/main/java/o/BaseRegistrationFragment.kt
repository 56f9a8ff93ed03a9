/*
 * Runs a registration form screen. It inflates the form, restores saved field text or pre-fills
 * name, email and phone from the device contacts, and forwards each text change, focus loss,
 * checkbox change and click to a RegistrationPresenter, whose results come back through the
 * RegistrationView setters that show or clear per-field errors. Views are looked up once and
 * cached until onDestroyView. Listeners are attached in onResume, and the focus and connectivity
 * ones are detached in onPause. Before it hands the field values to the presenter, the confirm
 * click runs a reflection-driven integrity check, and the companion's name-building helpers serve
 * that check.
 */
package o

import androidx.core.content.ContextCompat as DrawableLoader
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpPhoneNumberField
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Method
import java.util.Arrays

abstract class BaseRegistrationFragment<P : RegistrationPresenter> : BaseFragment<P>(), RegistrationView, View.OnClickListener, View.OnFocusChangeListener, FieldTextWatcher.Listener, CompoundButton.OnCheckedChangeListener, ConnectivityReceiver.ConnectivityListener {
    /**
     * Maps a view id to the view found under the current root. findCachedView fills it lazily, and
     * onDestroyView clears it so views from a destroyed hierarchy are never handed out again.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Key under which this fragment registers with ConnectivityReceiver.Listeners in onResume and
     * is removed in onPause. Both calls must use the same value or the listener outlives the
     * screen.
     */
    private val logTag: String = "BaseRegistrationFragment"

    /**
     * Request code passed to requestPermissions for the contacts permission.
     * onRequestPermissionsResult ignores results that carry any other code.
     */
    private val permissionRequestCode: Int = 20

    /**
     * Bundle keys for the form fields, written in onSaveInstanceState and read back in
     * restoreSavedFields. Changing a key makes the next restore miss that field.
     */
    private val firstNameKey: String = "first_name_key"

    private val lastNameKey: String = "last_name_key"

    private val emailKey: String = "email_address_key"

    private val referralKey: String = "referral_code_key"

    private val phoneKey: String = "phone_number_key"

    /**
     * Written on save but not read by restoreSavedFields; subclasses reach it through
     * readPrefixKey.
     */
    private val prefixKey: String = "prefix_key"

    /**
     * Host activity cast in onAttach. It is null when the host does not implement LandingHost, and
     * then the toolbar setup and summary navigation calls are skipped.
     */
    protected var interactionListener: LandingHost? = null

    /**
     * Focus flags. Each turns true when its field first loses focus, or in validateAllFields, and
     * gates live validation of that field in onFieldTextChanged. onDestroyView resets them.
     */
    protected var phoneFocusedFlag: Boolean = false
    protected var prefixFocused: Boolean = false
    /**
     * Kept as a field so onFieldTextChanged can detach and reattach this exact instance around its
     * own setText. It is null when the phone field has no edit text.
     */
    protected var phoneWatcher: TextWatcher? = null
    private var emailFocused: Boolean = false
    /**
     * Set when the contacts permission was refused, so onViewCreated does not ask again on the
     * same fragment instance. A later grant clears it.
     */
    private var contactsDenied: Boolean = false
    private var referralFocused: Boolean = false
    /**
     * Set just before the registration is sent to the presenter. While it is true,
     * onSaveInstanceState writes nothing.
     */
    internal var submitting: Boolean = false

    // Field validation reacts to text changes only while this is set; it is cleared while fields are filled from contacts.
    private var formEnabled: Boolean = true

    /**
     * Link handler for the terms text: it records and tracks the terms webview screen, then opens
     * the URL through openUrl. It is a protected var so a subclass can replace it.
     */
    protected var termsAction: (String) -> Unit = { url ->
        ScreenTracker.setScreen("terms_and_conditions_webview_screen")
        ScreenTracker.trackScreen(requireContext())
        openUrl(url)
    }

    /**
     * Same sequence as termsAction, but under the privacy webview screen name.
     */
    protected var privacyAction: (String) -> Unit = { url ->
        ScreenTracker.setScreen("privacy_statement_webview_screen")
        ScreenTracker.trackScreen(requireContext())
        openUrl(url)
    }

    protected fun readPrefixKey(): String {
        return this.prefixKey
    }

    protected fun isEmailFocused(): Boolean {
        return this.emailFocused
    }

    /**
     * Lets a subclass switch on live email validation as if the field had already lost focus once.
     */
    protected fun markEmailFocused() {
        this.emailFocused = true
    }

    protected fun isFormEnabled(): Boolean {
        return this.formEnabled
    }

    /**
     * Runs before any view exists. The safe cast leaves interactionListener null instead of
     * throwing when the host is some other activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.interactionListener = context as? LandingHost
        this.screenName = "registration_form_screen"
    }

    /**
     * Inflates the form layout without attaching it; the fragment manager attaches the returned
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558592, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.requireActivity().window.setSoftInputMode(20)
        // The presenter is bound to this view and set up before setupListeners runs, so it is
        // ready when the first field callbacks reach it.
        basePresenter.initView(this as BaseView)
        basePresenter.setUp()
        // The phone watcher is created here but only attached in onResume, together with the other
        // field watchers.
        val phoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
        this.phoneWatcher = if (phoneEditText != null) FieldTextWatcher(phoneEditText, this) else null
        this.setupListeners()
        // Contacts pre-fill only runs when no name, email or phone field holds text after
        // restoring, so a restored form keeps the user's own text.
        if (!this.restoreSavedFields(savedInstanceState)) {
            val activity = this.activity!!
            // When the permission is missing and has not been refused before, ask for it and
            // return. The fill then happens in onRequestPermissionsResult once the permission is
            // granted.
            if (!ContactsReader.isPermissionGranted(activity, "android.permission.READ_CONTACTS") && !this.contactsDenied) {
                this.requestPermissions(arrayOf("android.permission.READ_CONTACTS"), this.permissionRequestCode)
                return
            }

            // The flag must be set back after the last setText. If a throw or an early return
            // skipped that step, live validation would stay off for the rest of this screen.
            this.formEnabled = false
            (findCachedView(R.id.first_name_edit_text) as TextInputEditText).setText(ContactsReader.firstName(this.requireContext()))
            (findCachedView(R.id.last_name_edit_text) as TextInputEditText).setText(ContactsReader.lastName(this.requireContext()))
            (findCachedView(R.id.email_edit_text) as TextInputEditText).setText(ContactsReader.email(this.requireContext()))
            val contactPhoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
            if (contactPhoneEditText != null) {
                contactPhoneEditText.setText(ContactsReader.phoneNumber(this.requireContext()))
            }

            this.formEnabled = true
        }

    }

    /**
     * Wires the confirm button, the arrows, the referral header and the terms label to onClick,
     * and the checkbox to onCheckedChanged. It applies the character filter to both name fields,
     * then asks the host to show the toolbar, whose back icon calls closeRegistrationForm. It is
     * open, and an override that skips super leaves these views without listeners.
     */
    open fun setupListeners() {
        val clickListener: View.OnClickListener = this
        (findCachedView(R.id.confirm_button) as CustomLoadingButton).setOnClickListener(clickListener)
        this.setupTermsText()
        (findCachedView(R.id.terms_check_box) as AppCompatCheckBox).setOnCheckedChangeListener(this)
        (findCachedView(R.id.down_arrow) as ImageView).setOnClickListener(clickListener)
        (findCachedView(R.id.up_arrow) as ImageView).setOnClickListener(clickListener)
        (findCachedView(R.id.terms_and_conditions_label) as TextView).setOnClickListener(clickListener)
        (findCachedView(R.id.referral_expandable_menu) as ConstraintLayout).setOnClickListener(clickListener)
        (findCachedView(R.id.first_name_edit_text) as TextInputEditText).setFilters(arrayOf<InputFilter>(app.CharacterTypeFilter()))
        (findCachedView(R.id.last_name_edit_text) as TextInputEditText).setFilters(arrayOf<InputFilter>(app.CharacterTypeFilter()))
        (findCachedView(R.id.register_email_label) as TextView).setText(this.getString(2131887887))
        // Both host calls are skipped silently when interactionListener is null.
        this.interactionListener?.addContentView()
        this.interactionListener?.showToolbar(this.requireActivity().getString(2131887892), R.drawable.ic_back, R.drawable.gradient_background, { closeRegistrationForm() }, 0)
    }

    /**
     * Open so a subclass can build a different terms label. This version hands the label, one base
     * text id and two id lists to LinkTextUtil.
     */
    protected open fun setupTermsText() {
        val context = this.requireContext()
        val label = findCachedView(R.id.terms_and_conditions_label) as TextView
        val styledTextIds = Arrays.asList(2131887915, 2131887901)
        val clickableTextIds = Arrays.asList(2131888137, 2131887755)
        // The links open their URLs through LinkTextUtil (LinkTextHelper/SpanFactory are not in the tree).
        LinkTextUtil.setClickableText(context, label, 2131887902, styledTextIds, clickableTextIds, true, true)
    }

    /**
     * Fills the fields from the saved state and returns whether any of the name, email or phone fields holds text.
     */
    open fun restoreSavedFields(savedInstanceState: Bundle?): Boolean {
        // With no bundle, as on first creation, this block is skipped and only the emptiness check
        // below runs.
        if (savedInstanceState != null) {
            val firstName = savedInstanceState.getString(this.firstNameKey)
            // Each key is optional. A missing key leaves the field unchanged rather than clearing
            // it.
            if (firstName != null) {
                (findCachedView(R.id.first_name_edit_text) as TextInputEditText).setText(firstName)
            }

            val lastName = savedInstanceState.getString(this.lastNameKey)
            if (lastName != null) {
                (findCachedView(R.id.last_name_edit_text) as TextInputEditText).setText(lastName)
            }

            val email = savedInstanceState.getString(this.emailKey)
            if (email != null) {
                (findCachedView(R.id.email_edit_text) as TextInputEditText).setText(email)
            }

            val phoneNumber = savedInstanceState.getString(this.phoneKey)
            if (phoneNumber != null) {
                // A phone field without an inner edit text drops the saved number without error.
                val phoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
                if (phoneEditText != null) {
                    phoneEditText.setText(phoneNumber)
                }
            }

            val referralCode = savedInstanceState.getString(this.referralKey)
            if (referralCode != null) {
                (findCachedView(R.id.referral_edit_text) as TextInputEditText).setText(referralCode)
            }
        }

        // The checks run in order from first name to phone, and hasInput stays true as soon as one
        // field has text. Example: empty names and email with phone "07123" give true, and all
        // four empty give false. The referral field is not checked, so a restored referral code
        // alone still lets the contacts pre-fill run.
        val firstNameText: CharSequence? = (findCachedView(R.id.first_name_edit_text) as TextInputEditText).text
        var hasInput = true
        if (firstNameText == null || firstNameText.length == 0) {
            val lastNameText: CharSequence? = (findCachedView(R.id.last_name_edit_text) as TextInputEditText).text
            if (lastNameText == null || lastNameText.length == 0) {
                val emailText: CharSequence? = (findCachedView(R.id.email_edit_text) as TextInputEditText).text
                if (emailText == null || emailText.length == 0) {
                    val phoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
                    val phoneText: CharSequence? = phoneEditText?.text
                    if (phoneText == null || phoneText.length == 0) {
                        hasInput = false
                    }
                }
            }
        }

        return hasInput
    }

    /**
     * Answers the request made in onViewCreated and repeats its fill sequence when access is
     * granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.permissionRequestCode) {
            for (permission in permissions) {
                if (permission == "android.permission.READ_CONTACTS") {
                    // Only the first result is read, and 0 is the platform's granted value. An
                    // empty results array, which the platform sends when the request is cancelled,
                    // is treated as a refusal.
                    if (grantResults.size != 0 && grantResults[0] == 0) {
                        this.formEnabled = false
                        (findCachedView(R.id.first_name_edit_text) as TextInputEditText).setText(ContactsReader.firstName(this.requireContext()))
                        (findCachedView(R.id.last_name_edit_text) as TextInputEditText).setText(ContactsReader.lastName(this.requireContext()))
                        (findCachedView(R.id.email_edit_text) as TextInputEditText).setText(ContactsReader.email(this.requireContext()))
                        val phoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
                        if (phoneEditText != null) {
                            phoneEditText.setText(ContactsReader.phoneNumber(this.requireContext()))
                        }

                        this.formEnabled = true
                        this.contactsDenied = false
                    } else {
                        // The refusal is remembered so that recreating the view on this instance
                        // does not ask again.
                        this.contactsDenied = true
                    }
                }
            }
        }

    }

    /**
     * Everything here is attached again on each resume: the back-press handler, a new
     * FieldTextWatcher for each text field, accessibility setup, focus listeners and the
     * connectivity listener. onPause removes only the focus and connectivity listeners.
     */
    override fun onResume() {
        super.onResume()
        val fragment = this
        (this.activity!! as LandingHost).setBackPressHandler {
            EventLogger.log("close_registration_form")
            val currentActivity = fragment.activity
            if (currentActivity != null) {
                currentActivity.supportFragmentManager.popBackStack()
            }
        }

        val textListener: FieldTextWatcher.Listener = this
        val firstNameEditText = findCachedView(R.id.first_name_edit_text) as TextInputEditText
        // Each watcher reports to onFieldTextChanged with its own edit text as the view, and that
        // method tells the fields apart by that view's id.
        firstNameEditText.addTextChangedListener(FieldTextWatcher(findCachedView(R.id.first_name_edit_text) as TextInputEditText, textListener))
        AccessibilityHelper.setupAccessibility(firstNameEditText, this.requireContext(), findCachedView(R.id.first_name_edit_text_layout) as TextInputLayout)
        val lastNameEditText = findCachedView(R.id.last_name_edit_text) as TextInputEditText
        lastNameEditText.addTextChangedListener(FieldTextWatcher(findCachedView(R.id.last_name_edit_text) as TextInputEditText, textListener))
        AccessibilityHelper.setupAccessibility(lastNameEditText, this.requireContext(), findCachedView(R.id.last_name_edit_text_layout) as TextInputLayout)
        val emailEditText = findCachedView(R.id.email_edit_text) as TextInputEditText
        emailEditText.addTextChangedListener(FieldTextWatcher(findCachedView(R.id.email_edit_text) as TextInputEditText, textListener))
        AccessibilityHelper.setupAccessibility(emailEditText, this.requireContext(), findCachedView(R.id.email_edit_text_layout) as TextInputLayout)
        val referralEditText = findCachedView(R.id.referral_edit_text) as TextInputEditText
        referralEditText.addTextChangedListener(FieldTextWatcher(findCachedView(R.id.referral_edit_text) as TextInputEditText, textListener))
        AccessibilityHelper.setupAccessibility(referralEditText, this.requireContext(), findCachedView(R.id.referral_edit_text_layout) as TextInputLayout)
        val phoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
        if (phoneEditText != null) {
            // The phone field gets the shared phoneWatcher rather than a new watcher, so
            // onFieldTextChanged can remove exactly this instance during its own setText.
            phoneEditText.addTextChangedListener(this.phoneWatcher)
            AccessibilityHelper.setupAccessibility(phoneEditText, this.requireContext(), findCachedView(R.id.phone_number_field) as BpPhoneNumberField)
        }

        val prefixEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editTextPrefix
        prefixEditText.addTextChangedListener(FieldTextWatcher((findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editTextPrefix, textListener))
        AccessibilityHelper.setupAccessibility(prefixEditText, this.requireContext(), findCachedView(R.id.phone_number_field) as BpPhoneNumberField)
        // Focus loss on any field sends that field to onFocusChange, which validates it and sets
        // its focus flag.
        val focusListener: View.OnFocusChangeListener = this
        (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editTextPrefix.setOnFocusChangeListener(focusListener)
        val focusPhoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
        if (focusPhoneEditText != null) {
            focusPhoneEditText.setOnFocusChangeListener(focusListener)
        }

        (findCachedView(R.id.referral_edit_text) as TextInputEditText).setOnFocusChangeListener(focusListener)
        (findCachedView(R.id.email_edit_text) as TextInputEditText).setOnFocusChangeListener(focusListener)
        (findCachedView(R.id.last_name_edit_text) as TextInputEditText).setOnFocusChangeListener(focusListener)
        (findCachedView(R.id.first_name_edit_text) as TextInputEditText).setOnFocusChangeListener(focusListener)
        // setUp runs before each add or remove call on the shared connectivity listener registry,
        // here and in onPause.
        ConnectivityReceiver.Listeners.setUp()
        ConnectivityReceiver.Listeners.addListener(this.logTag, this as ConnectivityReceiver.ConnectivityListener)
        // Asks the presenter to refresh its state once all listeners are in place.
        basePresenter.refresh()
    }

    /**
     * Missing text is saved as an empty string, and restoreSavedFields sets it back. A field that
     * was empty on save is therefore emptied on restore rather than left as it was.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (!this.submitting) {
            outState.putString(this.firstNameKey, (findCachedView(R.id.first_name_edit_text) as TextInputEditText).text?.toString() ?: "")
            outState.putString(this.lastNameKey, (findCachedView(R.id.last_name_edit_text) as TextInputEditText).text?.toString() ?: "")
            outState.putString(this.emailKey, (findCachedView(R.id.email_edit_text) as TextInputEditText).text?.toString() ?: "")
            val phoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
            outState.putString(this.phoneKey, phoneEditText?.text?.toString() ?: "")
            outState.putString(this.referralKey, (findCachedView(R.id.referral_edit_text) as TextInputEditText).text?.toString() ?: "")
            outState.putString(this.prefixKey, (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editTextPrefix.text?.toString() ?: "")
            // super is only called on this branch, so while submitting the base fragment state is
            // not saved either.
            super.onSaveInstanceState(outState)
        }

    }

    /**
     * Hides the keyboard and detaches the focus listeners, so focus lost while the screen pauses
     * does not start validation. The text watchers stay attached.
     */
    override fun onPause() {
        super.onPause()
        val rootView = this.requireView()
        val activity = this.requireActivity()
        hideKeyboardForView(rootView, activity)
        (findCachedView(R.id.first_name_edit_text) as TextInputEditText).setOnFocusChangeListener(null)
        (findCachedView(R.id.last_name_edit_text) as TextInputEditText).setOnFocusChangeListener(null)
        (findCachedView(R.id.email_edit_text) as TextInputEditText).setOnFocusChangeListener(null)
        (findCachedView(R.id.referral_edit_text) as TextInputEditText).setOnFocusChangeListener(null)
        (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editTextPrefix.setOnFocusChangeListener(null)
        val phoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
        if (phoneEditText != null) {
            phoneEditText.setOnFocusChangeListener(null)
        }

        // Removal uses the same logTag as the add in onResume.
        ConnectivityReceiver.Listeners.setUp()
        ConnectivityReceiver.Listeners.removeListener(this.logTag)
    }

    /**
     * One dispatcher, chosen by view id, for every click listener set in setupListeners.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirm_button -> {
                // All submit work, the integrity check included, is inside the block handed to
                // doIfHasInternetConnectivity.
                doIfHasInternetConnectivity {
                    val fragment = this
                    // Integrity check: the stored result is refreshed when its timestamp is missing or older than two
                    // seconds, and a mismatch between its two values is reported before the form is submitted.
                    run check@{
                        // stale is true when the stored timestamp is -1 or when the clock value is
                        // more than 2000 ahead of it. Example: a timestamp of 10000 against a
                        // clock of 12500 is stale, while against 11500 it is not. Any failure
                        // while reading either value surfaces as a RuntimeException with no cause,
                        // and the click ends there.
                        val stale = try {
                            val timestampClass = ReflectionCache.resolve(View.MeasureSpec.getSize(0) + 649, (View.resolveSizeAndState(0, 0, 0) + 15401).toChar(), 22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            val first = SUBMIT_TABLE[37]
                            val second = SUBMIT_TABLE[76]
                            val third = SUBMIT_TABLE[19]
                            val timestampName = arrayOfNulls<Any>(1)
                            decodeSubmitName(first.toShort(), second.toInt(), third, timestampName)
                            val timestamp = timestampClass.getField(timestampName[0] as String).getLong(null)
                            if (timestamp == -1L) {
                                true
                            } else {
                                val clockClassName = arrayOfNulls<Any>(1)
                                decodeName(charArrayOf(), 57397 - (android.os.Process.myTid() shr 22), clockClassName)
                                val clockClass = Class.forName(clockClassName[0] as String)
                                val clockMethodName = arrayOfNulls<Any>(1)
                                decodeName(charArrayOf(), android.os.Process.getGidForName("") + 46022, clockMethodName)
                                timestamp + 2000L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                            }
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }

                        // A fresh result is read back from the same static field that the stale
                        // branch writes, so within 2000 of the last refresh the reflective calls
                        // below are skipped.
                        val data: Array<Any?> = if (!stale) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val classIndex = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 648
                            val classKey = (TextUtils.lastIndexOf("", '0', 0) + 15402).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val resultClass = ReflectionCache.resolve(classIndex, classKey, 23 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>
                            val b = SUBMIT_TABLE[19]
                            val resultName = arrayOfNulls<Any>(1)
                            decodeSubmitName(25, b.toInt(), (b.toInt() or 9).toByte(), resultName)
                            resultClass.getField(resultName[0] as String).get(null) as Array<Any?>
                        } else {
                            val contextClassName = arrayOfNulls<Any>(1)
                            decodeName(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 1637, contextClassName)
                            val contextClass = Class.forName(contextClassName[0] as String)
                            val contextMethodName = arrayOfNulls<Any>(1)
                            decodeName(charArrayOf(), View.resolveSize(0, 0) + 15991, contextMethodName)
                            // The context comes from a static method found by reflection and is
                            // narrowed to its application context.
                            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                            if (context != null) {
                                context = context.applicationContext
                            }
                            // Without a context the labelled block is left: the cache is not
                            // refreshed, no report is made, and submission below still runs.
                            if (context == null) {
                                return@check
                            }

                            // The check value is an Int returned by a static method that receives
                            // this fragment. The catch unwraps a reflective wrapper so the
                            // callee's own exception propagates.
                            val checkValue = try {
                                val args = arrayOf<Any?>(fragment)
                                val b = NAME_TABLE[5]
                                val b1 = NAME_TABLE[5]
                                val className = arrayOfNulls<Any>(1)
                                decodeTableName(b, (b - 1).toByte().toInt(), b1, className)
                                val targetClass = Class.forName(className[0] as String)
                                val b2 = (NAME_TABLE[5] - 1).toByte()
                                val b3 = b2
                                val methodName = arrayOfNulls<Any>(1)
                                decodeTableName(b2, b3.toInt(), b3, methodName)
                                targetClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            val result = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = checkValue
                                args[0] = context
                                // The resolved method is stored in ReflectionCache.methodCache
                                // under its key, so class resolution and name building only happen
                                // on the first miss.
                                var method = ReflectionCache.methodCache[769358786]
                                if (method == null) {
                                    val resultClass = ReflectionCache.resolve(649 - (ViewConfiguration.getLongPressTimeout() shr 16), (TextUtils.indexOf("", '0') + 15402).toChar(), 22 - (android.os.Process.myTid() shr 22)) as Class<*>
                                    val b = SUBMIT_TABLE[19]
                                    val b1 = (b.toInt() or 0x47).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeSubmitName(b.toShort(), b1.toInt(), (b1.toInt() and 0x1d).toByte(), methodName)
                                    method = resultClass.getMethod(methodName[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(769358786, method)
                                }
                                (method as Method).invoke(null, *args) as Array<Any?>
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            val resultClass = ReflectionCache.resolve((android.os.Process.myTid() shr 22) + 649, (15401 - TextUtils.getCapsMode("", 0, 0)).toChar(), 22 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                            val b = SUBMIT_TABLE[19]
                            val resultName = arrayOfNulls<Any>(1)
                            decodeSubmitName(25, b.toInt(), (b.toInt() or 9).toByte(), resultName)
                            // The result is stored in a static field before the timestamp is. Both
                            // fields are static, so a later submit within 2000, from this or
                            // another instance, reuses them.
                            resultClass.getField(resultName[0] as String).set(null, result)
                            val now = try {
                                val clockClassName = arrayOfNulls<Any>(1)
                                decodeName(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 57397, clockClassName)
                                val clockClass = Class.forName(clockClassName[0] as String)
                                val length = PointF.length(0.0f, 0.0f)
                                val clockMethodName = arrayOfNulls<Any>(1)
                                decodeName(charArrayOf(), 46021 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), clockMethodName)
                                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                            } catch (e: Exception) {
                                throw RuntimeException()
                            }

                            val timestampClass = ReflectionCache.resolve((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 649, (TextUtils.getOffsetBefore("", 0) + 15401).toChar(), 22 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                            val table = SUBMIT_TABLE
                            val first = table[37]
                            val second = table[76]
                            val third = table[19]
                            val timestampName = arrayOfNulls<Any>(1)
                            decodeSubmitName(first.toShort(), second.toInt(), third, timestampName)
                            // The stored timestamp is the clock value read just above, and the
                            // next submit compares against it.
                            timestampClass.getField(timestampName[0] as String).set(null, now)
                            result
                        }

                        // The code expects data to hold two IntArrays at indexes 0 and 1, whose
                        // first elements are compared, and two strings at indexes 2 and 3, which
                        // become the report details.
                        val expected = (data[1] as IntArray)[0]
                        val actual = (data[0] as IntArray)[0]
                        if (actual != expected) {
                            val details: MutableList<String> = ArrayList()
                            details.add(data[2] as String)
                            details.add(data[3] as String)
                            // The report is built from the actual and expected values, a fixed 32
                            // and the two detail strings, then recorded before it is sent on.
                            val report = IntegrityReport(actual, expected, 32, details)
                            IntegrityReporter.record(report)
                            // Keeps the high 32 bits of the packed value and sets bits 32 and 33.
                            // Example: a packed value of 0x0000000500000007 gives 0x300000005.
                            val code = ((report.packedValue() shr 32) and 0xffffffffL) or 0x300000000L
                            // The reporter object is the result of a static no-argument method
                            // named read on a class resolved through ReflectionCache; its Method
                            // is cached like the others.
                            val reporter = try {
                                var method = ReflectionCache.methodCache[-1673901625]
                                if (method == null) {
                                    method = (ReflectionCache.resolve(Gravity.getAbsoluteGravity(0, 0) + 1677, (ExpandableListView.getPackedPositionGroup(0L) + 64206).toChar(), Drawable.resolveOpacity(0, 0) + 23) as Class<*>).getMethod("read")
                                    ReflectionCache.methodCache.put(-1673901625, method)
                                }
                                (method as Method).invoke(null)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            val reportDetails = report.details
                            // Calls the cached reporter method with a fixed int, the code, the
                            // detail list and a null string, in that order of parameters.
                            try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = null
                                args[2] = reportDetails
                                args[1] = code
                                args[0] = 792980327
                                var method = ReflectionCache.methodCache[-735957005]
                                if (method == null) {
                                    val classIndex = Color.argb(0, 0, 0, 0) + 1651
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    method = (ReflectionCache.resolve(classIndex, ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(), View.resolveSize(0, 0) + 26) as Class<*>)
                                        .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java, String::class.java)
                                    ReflectionCache.methodCache.put(-735957005, method)
                                }
                                (method as Method).invoke(reporter, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }

                    // submitting is set before the presenter call, so a state save that happens
                    // during submission writes nothing.
                    fragment.submitting = true
                    val presenter = fragment.basePresenter
                    val firstName = (fragment.findCachedView(R.id.first_name_edit_text) as TextInputEditText).text.toString()
                    val lastName = (fragment.findCachedView(R.id.last_name_edit_text) as TextInputEditText).text.toString()
                    val email = (fragment.findCachedView(R.id.email_edit_text) as TextInputEditText).text.toString()
                    val referralCode = (fragment.findCachedView(R.id.referral_edit_text) as TextInputEditText).text.toString()
                    val phoneEditText = (fragment.findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
                    // The last two arguments are the phone digits as typed and the prefix with a
                    // leading plus from phoneNumberWithPlus.
                    presenter.submitRegistration(firstName, lastName, email, referralCode, phoneEditText?.text.toString(), fragment.phoneNumberWithPlus())
                }
            }

            // The header and both arrows all toggle the same referral section.
            R.id.referral_expandable_menu -> this.toggleReferral()
            R.id.down_arrow -> this.toggleReferral()
            R.id.up_arrow -> this.toggleReferral()
            // Tapping the label validates email, phone, referral and prefix now, then flips the
            // checkbox. The flip reaches onCheckedChanged, which validates every field again with
            // the new terms state.
            R.id.terms_and_conditions_label -> {
                val presenter = basePresenter
                presenter.validateEmail((findCachedView(R.id.email_edit_text) as TextInputEditText).text.toString())
                val phoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
                presenter.validatePhoneNumber(phoneEditText?.text.toString())
                presenter.validateReferralCode((findCachedView(R.id.referral_edit_text) as TextInputEditText).text.toString())
                presenter.validatePrefix((findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editTextPrefix.text.toString())
                (findCachedView(R.id.terms_check_box) as AppCompatCheckBox).setChecked(!(findCachedView(R.id.terms_check_box) as AppCompatCheckBox).isChecked)
            }
        }

    }

    /**
     * Prepends a plus when the prefix has none anywhere. Example: "44" becomes "+44", "+44" stays
     * as it is, and an empty prefix becomes "+".
     */
    fun phoneNumberWithPlus(): String {
        val prefix = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editTextPrefix.text.toString()
        return if (!prefix.contains("+", false)) "+$prefix" else prefix
    }

    /**
     * Validation runs only when a field loses focus. Gaining focus returns at once, and the ids
     * are checked in order until one matches.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            return
        }

        val id = view.id
        if (id == R.id.first_name_edit_text) {
            basePresenter.validateFirstName((findCachedView(R.id.first_name_edit_text) as TextInputEditText).text.toString())
            return
        }
        if (id == R.id.last_name_edit_text) {
            basePresenter.validateLastName((findCachedView(R.id.last_name_edit_text) as TextInputEditText).text.toString())
            return
        }
        // Setting the flag here makes later typing in the email field validate live in
        // onFieldTextChanged.
        if (id == R.id.email_edit_text) {
            this.emailFocused = true
            basePresenter.validateEmail((findCachedView(R.id.email_edit_text) as TextInputEditText).text.toString())
            return
        }
        if (id == R.id.referral_edit_text) {
            this.referralFocused = true
            basePresenter.validateReferralCode((findCachedView(R.id.referral_edit_text) as TextInputEditText).text.toString())
            return
        }
        // The phone and prefix edit texts are matched by their own ids inside BpPhoneNumberField,
        // not by the field's id.
        if (id == R.id.edit_text_phone_number) {
            this.phoneFocusedFlag = true
            val presenter = basePresenter
            val phoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
            presenter.validatePhoneNumber(phoneEditText?.text.toString())
            return
        }
        if (id == R.id.edit_text_prefix) {
            this.prefixFocused = true
            basePresenter.validatePrefix((findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editTextPrefix.text.toString())
        }
    }

    /**
     * Runs for each text change reported by a FieldTextWatcher, and does nothing while formEnabled
     * is false. First and last name validate on every change; the other fields need their focus
     * flag first.
     */
    override fun onFieldTextChanged(view: View, editable: Editable) {
        if (this.formEnabled) {
            val id = view.id
            if (id == R.id.first_name_edit_text) {
                basePresenter.validateFirstName((findCachedView(R.id.first_name_edit_text) as TextInputEditText).text.toString())
                return
            }

            if (id == R.id.last_name_edit_text) {
                basePresenter.validateLastName((findCachedView(R.id.last_name_edit_text) as TextInputEditText).text.toString())
                return
            }

            // Before the email field has lost focus once, typing in it shows no error.
            if (id == R.id.email_edit_text) {
                if (this.emailFocused) {
                    basePresenter.validateEmail((findCachedView(R.id.email_edit_text) as TextInputEditText).text.toString())
                    return
                }
            } else if (id == R.id.referral_edit_text) {
                if (this.referralFocused) {
                    basePresenter.validateReferralCode((findCachedView(R.id.referral_edit_text) as TextInputEditText).text.toString())
                    return
                }
            } else if (id == R.id.edit_text_phone_number) {
                val phoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
                if (phoneEditText != null) {
                    // The watcher is removed before setText and added back after it. Otherwise
                    // setting the same text would call this method again and repeat without end.
                    phoneEditText.removeTextChangedListener(this.phoneWatcher)
                    val text = phoneEditText.text.toString()
                    phoneEditText.setText(text)
                    phoneEditText.addTextChangedListener(this.phoneWatcher)
                }

                val phoneField = findCachedView(R.id.phone_number_field) as BpPhoneNumberField
                val length: Int
                // The maximum length depends on whether the typed phone text contains a 0.
                // Example: "07123" sets 14, while "7123" sets 13.
                if (editable.toString().contains("0", false)) {
                    getResources()
                    length = 14
                } else {
                    getResources()
                    length = 13
                }
                phoneField.length = length
                // Phone validation while typing waits for the first focus loss, like email.
                if (this.phoneFocusedFlag) {
                    val presenter = basePresenter
                    val currentPhoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
                    presenter.validatePhoneNumber(currentPhoneEditText?.text.toString())
                    return
                }
            } else if (id == R.id.edit_text_prefix) {
                // The prefix is validated first when its flag is set, and its length limit is
                // adjusted either way.
                if (this.prefixFocused) {
                    basePresenter.validatePrefix((findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editTextPrefix.text.toString())
                }

                // A prefix containing "+" gets room for 4 characters and one without gets 3.
                // Example: "+44" allows 4 and "44" allows 3.
                if ((findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editTextPrefix.text.toString().contains("+", false)) {
                    val phoneField = findCachedView(R.id.phone_number_field) as BpPhoneNumberField
                    getResources()
                    phoneField.prefixLength = 4
                    return
                }

                val phoneField = findCachedView(R.id.phone_number_field) as BpPhoneNumberField
                getResources()
                phoneField.prefixLength = 3
            }
        }

    }

    /**
     * Parses the URL and hands the Uri to UriOpener with this fragment's context; it throws if the
     * fragment is not attached.
     */
    fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val context = this.requireContext()
        UriOpener.openUri(uri, context)
    }

    /**
     * A null error clears the message. The icon and errorEnabled follow the same boolean, so a
     * valid name leaves no error text under the field.
     */
    final override fun setFirstNameValid(validFirstName: Boolean) {
        (findCachedView(R.id.first_name_edit_text_layout) as TextInputLayout).setError(if (validFirstName) null else this.getString(2131887919))
        (findCachedView(R.id.first_name_edit_text_layout) as TextInputLayout).setErrorIconDrawable(if (!validFirstName) DrawableLoader.getDrawable(this.requireContext(), R.drawable.ic_textfield_error) else null)
        (findCachedView(R.id.first_name_edit_text_layout) as TextInputLayout).setErrorEnabled(!validFirstName)
    }

    final override fun setLastNameValid(validLastName: Boolean) {
        (findCachedView(R.id.last_name_edit_text_layout) as TextInputLayout).setError(if (validLastName) null else this.getString(2131887920))
        (findCachedView(R.id.last_name_edit_text_layout) as TextInputLayout).setErrorEnabled(!validLastName)
        (findCachedView(R.id.last_name_edit_text_layout) as TextInputLayout).setErrorIconDrawable(if (!validLastName) DrawableLoader.getDrawable(this.requireContext(), R.drawable.ic_textfield_error) else null)
    }

    /**
     * An invalid email rewrites the message and icon only when the message shown differs, so
     * repeated invalid results while typing do not reset it. errorEnabled is updated in both
     * cases.
     */
    final override fun setEmailValid(validEmail: Boolean) {
        if (validEmail) {
            (findCachedView(R.id.email_edit_text_layout) as TextInputLayout).setError(null)
            (findCachedView(R.id.email_edit_text_layout) as TextInputLayout).setErrorIconDrawable(null)
        } else if ((findCachedView(R.id.email_edit_text_layout) as TextInputLayout).error != this.getString(2131887918)) {
            (findCachedView(R.id.email_edit_text_layout) as TextInputLayout).setError(this.getString(2131887918))
            (findCachedView(R.id.email_edit_text_layout) as TextInputLayout).setErrorIconDrawable(if (!validEmail) DrawableLoader.getDrawable(this.requireContext(), R.drawable.ic_textfield_error) else null)
        }

        (findCachedView(R.id.email_edit_text_layout) as TextInputLayout).setErrorEnabled(!validEmail)
    }

    /**
     * Same pattern as the name setters but left open, so a subclass can change how referral errors
     * show.
     */
    override fun setReferralValid(validReferral: Boolean) {
        (findCachedView(R.id.referral_edit_text_layout) as TextInputLayout).setError(if (validReferral) null else this.getString(2131887906))
        (findCachedView(R.id.referral_edit_text_layout) as TextInputLayout).setErrorEnabled(!validReferral)
        (findCachedView(R.id.referral_edit_text_layout) as TextInputLayout).setErrorIconDrawable(if (!validReferral) DrawableLoader.getDrawable(this.requireContext(), R.drawable.ic_textfield_error) else null)
    }

    /**
     * The phone and prefix errors share the one layout of BpPhoneNumberField.
     */
    final override fun setPhoneValid(validPhone: Boolean) {
        val layout: TextInputLayout = findCachedView(R.id.phone_number_field) as BpPhoneNumberField
        layout.setError(if (validPhone) null else this.getString(2131887922))
        layout.setErrorEnabled(!validPhone)
        layout.setErrorIconDrawable(if (!validPhone) DrawableLoader.getDrawable(this.requireContext(), R.drawable.ic_textfield_error) else null)
    }

    /**
     * Shares the phone field's layout with setPhoneValid, so whichever of the two runs last
     * decides the message. A prefix error never shows an icon.
     */
    final override fun setPrefixValid(validPrefix: Boolean) {
        val layout: TextInputLayout = findCachedView(R.id.phone_number_field) as BpPhoneNumberField
        layout.setError(if (validPrefix) null else this.getString(2131887017))
        layout.setErrorEnabled(!validPrefix)
        layout.setErrorIconDrawable(null)
    }

    /**
     * Any change of the terms box, by touch or by the label click, validates the whole form with
     * the new accepted state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.terms_check_box) {
            this.validateAllFields(isChecked)
        }

    }

    /**
     * Sets every focus flag first, so later typing in any field validates live, then validates all
     * fields with the terms state.
     */
    open fun validateAllFields(termsChecked: Boolean) {
        this.referralFocused = true
        this.prefixFocused = true
        this.phoneFocusedFlag = true
        this.emailFocused = true
        val presenter = basePresenter
        presenter.setTermsAccepted(termsChecked)
        presenter.validateEmail((findCachedView(R.id.email_edit_text) as TextInputEditText).text.toString())
        // Phone and prefix are only revalidated when the shared layout shows no error. Example:
        // with a phone error already shown, both calls are skipped and that error stays until the
        // field itself is revalidated.
        val error = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).error
        if (error == null || error.length == 0) {
            val phoneEditText = (findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editText
            presenter.validatePhoneNumber(phoneEditText?.text.toString())
            presenter.validatePrefix((findCachedView(R.id.phone_number_field) as BpPhoneNumberField).editTextPrefix.text.toString())
        }

        presenter.validateReferralCode((findCachedView(R.id.referral_edit_text) as TextInputEditText).text.toString())
        presenter.validateFirstName((findCachedView(R.id.first_name_edit_text) as TextInputEditText).text.toString())
        presenter.validateLastName((findCachedView(R.id.last_name_edit_text) as TextInputEditText).text.toString())
    }

    /**
     * Does nothing once the fragment is detached.
     */
    final override fun dismissKeyboard() {
        if (this.isAdded) {
            this.hideKeyboard()
        }

    }

    final override fun setSubmitEnabled(isEnabled: Boolean) {
        (findCachedView(R.id.confirm_button) as CustomLoadingButton).setEnabled(isEnabled)
    }

    /**
     * Shown only while the fragment is added. The OK button just dismisses the dialog.
     */
    final override fun showErrorDialog() {
        if (this.isAdded) {
            val builder = AlertDialog.Builder(this.activity)
            builder.setTitle(if (this.activity != null) "Error" else null)
            builder.setMessage(if (this.activity != null) "Sorry, something went wrong. Please try again." else null)
            val context: Context? = this.activity
            builder.setPositiveButton(context?.getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }

    }

    /**
     * Offers OK, which dismisses the dialog, and a Log In button that opens the link from
     * openLink.
     */
    final override fun showExistingAccountDialog() {
        if (this.isAdded) {
            val builder = AlertDialog.Builder(this.activity)
            val titleContext: Context? = this.activity
            builder.setTitle(titleContext?.getString(2131887405))
            val messageContext: Context? = this.activity
            builder.setMessage(messageContext?.getString(2131887403))
            val buttonContext: Context? = this.activity
            builder.setPositiveButton(buttonContext?.getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }
            val dialogBuilder = builder.setNegativeButton(if (this.activity != null) "Log In" else null) { _, _ -> openLink() }
            dialogBuilder.show()
        }

    }

    final override fun setPersonHighlighted(isHighlighted: Boolean) {
        PersonStatus.update(isHighlighted)
    }

    /**
     * Fills the code, then toggles the referral section rather than always expanding it.
     */
    final override fun setReferralCode(code: String) {
        (findCachedView(R.id.referral_edit_text) as TextInputEditText).setText(code)
        this.toggleReferral()
    }

    /**
     * A visible down arrow (visibility 0) marks the collapsed state, so this branch expands the
     * section and returns. Otherwise the section collapses. The two arrows always swap visibility.
     */
    private fun toggleReferral() {
        if ((findCachedView(R.id.down_arrow) as ImageView).visibility == 0) {
            (findCachedView(R.id.down_arrow) as ImageView).setVisibility(View.GONE)
            (findCachedView(R.id.up_arrow) as ImageView).setVisibility(View.VISIBLE)
            (findCachedView(R.id.referal_subtitle) as TextView).setVisibility(View.VISIBLE)
            (findCachedView(R.id.referral_label) as TextView).setVisibility(View.VISIBLE)
            (findCachedView(R.id.referal_description) as TextView).setVisibility(View.VISIBLE)
            (findCachedView(R.id.referral_edit_text_layout) as TextInputLayout).setVisibility(View.VISIBLE)
            return
        }

        (findCachedView(R.id.down_arrow) as ImageView).setVisibility(View.VISIBLE)
        (findCachedView(R.id.up_arrow) as ImageView).setVisibility(View.GONE)
        (findCachedView(R.id.referal_subtitle) as TextView).setVisibility(View.GONE)
        (findCachedView(R.id.referral_label) as TextView).setVisibility(View.GONE)
        (findCachedView(R.id.referal_description) as TextView).setVisibility(View.GONE)
        (findCachedView(R.id.referral_edit_text_layout) as TextInputLayout).setVisibility(View.GONE)
    }

    /**
     * Clears the host's back handler and the focus flags, and empties viewCache, so a recreated
     * view starts from empty state and finds fresh views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (this.activity!! as LandingHost).setBackPressHandler(null)
        this.emailFocused = false
        this.referralFocused = false
        this.phoneFocusedFlag = false
        this.prefixFocused = false
        this.viewCache.clear()
    }

    final override fun setButtonLoading(isLoading: Boolean) {
        (findCachedView(R.id.confirm_button) as CustomLoadingButton).loading = isLoading
    }

    /**
     * The phone value passed to the summary is phoneNumberWithPlus, which is the prefix with its
     * plus, and canNavigateBack decides the back flag.
     */
    final override fun showRegistrationSummary(
        firstName: String,
        lastName: String,
        email: String,
        dateOfBirth: String,
        addressSuggestion: String,
        address: String
    ) {
        val fragment: Fragment = RegistrationSummaryFragment.newInstance(
            firstName,
            this.phoneNumberWithPlus(),
            lastName,
            email,
            dateOfBirth,
            this.canNavigateBack(),
            addressSuggestion,
            address
        )
        val listener = this.interactionListener
        // No navigation happens when interactionListener is null.
        listener?.showFragmentWithTransition(fragment, true, false, TransitionType.SLIDE_RIGHT)
    }

    /**
     * Posts a presenter refresh onto the UI thread, and does nothing when the fragment is no
     * longer attached.
     */
    final override fun onFormInvalid(isReset: Boolean) {
        val activity = this.activity
        if (activity != null) {
            activity.runOnUiThread { basePresenter.refresh() }
        }

    }

    /**
     * Subclasses return true to let the summary screen go back. The default is false.
     */
    open fun canNavigateBack(): Boolean {
        return false
    }

    // Toolbar action: logs the tap, then closes the registration form.
    private fun closeRegistrationForm() {
        val eventName = this.getString(2131886324)
        val context = this.requireContext()
        ScreenTracker.trackEvent(eventName, context)
        EventLogger.log("close_registration_form")
        val activity = this.activity
        if (activity != null) {
            activity.supportFragmentManager.popBackStack()
        }
    }

    /**
     * Opens the URL returned by ContactsReader.linkUrl with this fragment's context.
     */
    private fun openLink() {
        val uri = Uri.parse(ContactsReader.linkUrl())
        val context = this.requireContext()
        UriOpener.openUri(uri, context)
    }

    /**
     * Returns the cached view when present. Otherwise it searches the current root and caches only
     * a found view. It returns null before onCreateView, after onDestroyView, or for an id not in
     * the layout, and a null is not cached, so a later call searches again.
     */
    private fun findCachedView(id: Int): View? {
        val map = this.viewCache
        var cached = map[id]
        if (cached == null) {
            val root = this.view
            if (root != null) {
                cached = root.findViewById<View>(id)
                if (cached != null) {
                    map[id] = cached
                    return cached
                }
            }
            cached = null
        }
        return cached
    }

    /**
     * Holds the byte tables and key used by the name-building helpers. The init block sets
     * decodeKey when the companion first loads.
     */
    companion object {
        @JvmField
        val BYTE_TABLE: ByteArray = byteArrayOf()

        const val BYTE_TABLE_SEED = 39

        @JvmField
        val NAME_TABLE: ByteArray = byteArrayOf()

        const val NAME_TABLE_SEED = 196

        @JvmField
        val SUBMIT_TABLE: ByteArray = byteArrayOf()

        const val SUBMIT_TABLE_SEED = 143

        /**
         * The key that decodeName mixes into every value. initDecodeKey sets it from the init
         * block.
         */
        private var decodeKey: Long = 0L

        init {
            initDecodeKey()
        }

        @JvmStatic
        fun createThrottleUtils(): ThrottleUtils {
            return ThrottleUtils()
        }

        internal fun initDecodeKey() {
            decodeKey = -9188802297751015592L
        }

        // Builds a string from bytes the way String(bytes, 0) does: each byte becomes one char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String {
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        // Decodes a name from the given chars; each step is done by methods looked up through the reflection cache.
        internal fun decodeName(chars: CharArray, key: Int, out: Array<Any?>) {
            // Two passes over the input. The first turns each char into a long through a
            // reflective call and mixes in the key, and the second turns each long into a char.
            // Both passes advance state.index only through the cached step method, because nothing
            // here changes it directly.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // The slot is captured before the step call, so the value lands at the position it
                // was computed for even though the step moves state.index.
                val position = state.index
                val c = chars[state.index]
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method = ReflectionCache.methodCache[-1744546973]
                    if (method == null) {
                        method = (ReflectionCache.resolve((KeyEvent.getMaxKeyCode() shr 16) + 1837, (AndroidCharacter.getMirror('0').code - 48).toChar(), Color.alpha(0) + 16) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1744546973, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // decodeKey is combined with a fixed 64-bit constant before the XOR, so the stored
                // value depends on both.
                values[position] = decoded xor (decodeKey xor 0xa611b639e1ed5ae1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-523683473]
                    if (method == null) {
                        val stepClass = ReflectionCache.resolve(-16777086 - Color.rgb(0, 0, 0), (View.combineMeasuredStates(0, 0) + 42756).toChar(), KeyEvent.getDeadChar(0, 0) + 3) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val methodName = arrayOfNulls<Any>(1)
                        decodeByteName(b.toShort(), b1, b1.toInt(), methodName)
                        method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-523683473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass reuses the same state object, so it resets state.index to 0 before
            // it starts.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long. Example: 0x10041
                // yields 'A'.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-523683473]
                    if (method == null) {
                        val classIndex = 130 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val stepClass = ReflectionCache.resolve(classIndex, ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 42756).toChar(), 3 - View.MeasureSpec.getSize(0)) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val methodName = arrayOfNulls<Any>(1)
                        decodeByteName(b.toShort(), b1, b1.toInt(), methodName)
                        method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-523683473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * The output length is i*4+1. The first byte is 116 - 4*s, and each later byte adds the
         * next table entry, starting at index 3*b+4. Example: i = 1 gives five bytes that use
         * table entries 3*b+4 through 3*b+7. Values wrap when narrowed to a byte.
         */
        private fun decodeByteName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            val length = i * 4 + 1
            var value = 116 - s * 4
            var index = b * 3 + 4
            val table = BYTE_TABLE
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value += length
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = asciiString(bytes)
                    return
                }
                value = table[index] + value
                index++
                position = next
            }
        }

        /**
         * The output length is i*4+16 and the first byte is b+105. Each later byte subtracts the
         * next table entry and adds 2, starting at index 15*b1+4. Example: i = 0 gives 16 bytes
         * that use 15 table entries, from 15*b1+4 to 15*b1+18.
         */
        internal fun decodeTableName(b: Byte, i: Int, b1: Byte, out: Array<Any?>) {
            var index = b1 * 15 + 4
            val length = i * 4 + 16
            val table = NAME_TABLE
            var value = b + 105
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value = length - value + 2
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = asciiString(bytes)
                    return
                }
                value = value - table[index] + 2
                index++
                position = next
            }
        }

        /**
         * The output length is 45 - s and the first byte is 82 - b. Each later byte adds the next
         * table entry and subtracts 15. The index is advanced before each read, so the entries
         * used start at 75 - i. Example: s = 40 gives five bytes that use entries 75-i through
         * 78-i. s = 44 gives one byte and reads no table entry.
         */
        private fun decodeSubmitName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            val length = 45 - s
            var index = 74 - i
            var value = 82 - b
            val table = SUBMIT_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = value + last - 15
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                val step = table[index]
                position++
                value = value + step - 15
            }
        }
    }
}
