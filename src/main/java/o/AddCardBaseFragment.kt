/*
 * Base fragment for an add-card form. It copies each field's text into a PayloadResponse,
 * reformats the card number and expiry as the user types, and hands validation, card-type
 * detection and submission to the AddCardPresenter. The presenter answers through the FormView
 * methods here to set errors, the card icon and the button state. onViewCreated must call
 * initFields before the required-keys loop, which reads fieldViews, and before setUpListeners,
 * which creates the watchers. The editor-action handler first runs a reflective integrity check
 * that reuses a stored state array while a stored stamp is recent, and files a report when two
 * counters in that state differ.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpTextInputLayout
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton
import com.bp.mobile.bpme.uk.R
import com.bp.mobile.bpme.walletlibrary.views.BPSecureTextInputEditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.lang.reflect.Method
import java.util.Calendar
import java.util.HashMap
import app.CharacterTypeFilter as NicknameInputFilter
import integrity.DecodeState as CharIndex
import o.LinkifyHelper as LinkTextFormatter
import o.ReflectionCache as ClassResolver
import util.KeyboardUtils

/**
 * One instance acts as the click, focus, editor-action and text-change listener for every field,
 * and each handler picks its branch by view id. basePresenter is cast to AddCardPresenter at each
 * use.
 */
abstract class AddCardBaseFragment<P : AddCardPresenter> : BaseProgressFragment<P>(), AddCardContract.FormView,
    View.OnClickListener, TextCardWatcher.Listener, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    /**
     * Kept in a field so onTextChanged can remove it before its own setText and add it back
     * afterwards. It is lateinit and assigned in setUpListeners, so reading it before that throws.
     */
    lateinit var expiryWatcher: TextCardWatcher
    /**
     * Holds the current field values that SubmitCardAction sends to addCard. onViewCreated creates
     * it only when it is null, so the values survive view recreation for as long as this fragment
     * instance lives.
     */
    internal var payloadResponse: PayloadResponse? = null
    /**
     * Holds the dialog most recently built by showAdditionalInfo, so dismissBottomSheet can close
     * that dialog from a click lambda.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
        private set
    /**
     * Read from the arguments in onCreate; navigateBack uses it to choose between popping one
     * entry and popping back through MprFragment.
     */
    private var isFromMprScreen: Boolean = false
    /**
     * Same role as expiryWatcher, but for the card-number field and onCardNumberChanged.
     */
    lateinit var cardNumberWatcher: TextCardWatcher
    /**
     * Cache of view id to view used by findCachedViewById. onDestroyView clears it so views from a
     * destroyed hierarchy are never returned.
     */
    private val labelViews = mutableMapOf<Int, View>()
    /**
     * Maps each CardFieldKeys key to its input layout. initFields fills it, and onViewCreated uses
     * it to show the layouts that RequiredKeys lists.
     */
    private val fieldViews = HashMap<String, View>()

    // Cached lookups of the form's views
    private val scan_card: AppCompatTextView
        get() = findCachedViewById(R.id.scan_card) as AppCompatTextView
    /**
     * Each getter casts the cached lookup to a non-null type, so reading one before onCreateView
     * or after onDestroyView fails the cast.
     */
    private val add_card_button: CustomLoadingButton
        get() = findCachedViewById(R.id.add_card_button) as CustomLoadingButton
    private val card_number_edit_text: BPSecureTextInputEditText
        get() = findCachedViewById(R.id.card_number_edit_text) as BPSecureTextInputEditText
    private val card_expiry_date_edit_text: BPSecureTextInputEditText
        get() = findCachedViewById(R.id.card_expiry_date_edit_text) as BPSecureTextInputEditText
    private val cvv_edit_text: BPSecureTextInputEditText
        get() = findCachedViewById(R.id.cvv_edit_text) as BPSecureTextInputEditText
    private val zip_code_edit_text: BPSecureTextInputEditText
        get() = findCachedViewById(R.id.zip_code_edit_text) as BPSecureTextInputEditText
    private val nickname_edit_text: TextInputEditText
        get() = findCachedViewById(R.id.nickname_edit_text) as TextInputEditText
    private val mark_card_default_switch: SwitchMaterial
        get() = findCachedViewById(R.id.mark_card_default_switch) as SwitchMaterial
    private val card_number_edit_text_layout: BpTextInputLayout
        get() = findCachedViewById(R.id.card_number_edit_text_layout) as BpTextInputLayout
    private val expiry_date_edit_text_layout: BpTextInputLayout
        get() = findCachedViewById(R.id.expiry_date_edit_text_layout) as BpTextInputLayout
    private val cvv_edit_text_layout: BpTextInputLayout
        get() = findCachedViewById(R.id.cvv_edit_text_layout) as BpTextInputLayout
    private val zip_code_edit_text_layout: BpTextInputLayout
        get() = findCachedViewById(R.id.zip_code_edit_text_layout) as BpTextInputLayout
    private val nickname_edit_text_layout: BpTextInputLayout
        get() = findCachedViewById(R.id.nickname_edit_text_layout) as BpTextInputLayout
    private val bp_card_payment_down: AppCompatTextView
        get() = findCachedViewById(R.id.bp_card_payment_down) as AppCompatTextView
    private val card_number_image_view: AppCompatImageView
        get() = findCachedViewById(R.id.card_number_image_view) as AppCompatImageView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach, so the screen name is in place before onCreate and any analytics call
        // that follows.
        screenName = "add_card_screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when there are no arguments or the key is absent.
        isFromMprScreen = arguments?.getBoolean("IS_FROM_MPR_SCREEN", false) ?: false
        savedInstanceState?.let {
            // Restores the flag written in onSaveInstanceState, so onResume can call
            // onAccountAdded again after recreation.
            cardAdded = it.getBoolean("ACCOUNT_ADDED")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(2131558535, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (basePresenter as AddCardPresenter).initView(this)

        // ConfigurationReader is created lazily on first use; onResume and onDestroyView repeat
        // the same null check before touching the toolbar controller.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The back action goes through onToolbarBackClicked, which logs an analytics event before
        // navigating back.
        ConfigurationReader.instance!!.toolbarController.setUp(
            getString(2131886117),
            R.drawable.ic_back,
            R.drawable.gradient_background,
            { onToolbarBackClicked(this) },
            0,
        )

        // Only created when null, so values typed before a view recreation are kept.
        if (payloadResponse == null) {
            payloadResponse = PayloadResponse()
        }
        // Must come before the loop below, which looks layouts up in the fieldViews map that
        // initFields fills.
        initFields()
        if (RequiredKeys.instance == null) {
            RequiredKeys.instance = RequiredKeys()
        }
        // Each required key makes its layout visible. A key with no entry in fieldViews is skipped
        // by the safe call.
        for (labelId in RequiredKeys.instance!!.requiredKeys) {
            fieldViews[labelId]?.visibility = View.VISIBLE
        }
        setUpListeners()
        // Resets the button's loading state, which may be left over from an earlier submit.
        hideProgress()
        (basePresenter as AddCardPresenter).onViewReady()
    }

    /**
     * Does nothing while the fragment is detached. Coming from the MPR screen, it pops every entry
     * up to and including the one named after MprFragment; otherwise it pops a single entry.
     */
    fun navigateBack() {
        activity?.let {
            if (isFromMprScreen) {
                it.supportFragmentManager.popBackStackImmediate(
                    MprFragment::class.java.name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
            } else {
                it.supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Open so subclasses can add listeners. Only the card-number and expiry watchers are kept in
     * fields, because only those two fields rewrite their own text and must detach their watcher
     * first.
     */
    open fun setUpListeners() {
        scan_card.setOnClickListener(this)
        add_card_button.setOnClickListener(this)
        card_expiry_date_edit_text.onFocusChangeListener = this
        card_number_edit_text.onFocusChangeListener = this
        cvv_edit_text.onFocusChangeListener = this
        zip_code_edit_text.onFocusChangeListener = this
        nickname_edit_text.onFocusChangeListener = this
        nickname_edit_text.setOnEditorActionListener(this)

        cardNumberWatcher = TextCardWatcher(card_number_edit_text, this)
        expiryWatcher = TextCardWatcher(card_expiry_date_edit_text, this)

        card_number_edit_text.addTextChangedListener(cardNumberWatcher)
        card_expiry_date_edit_text.addTextChangedListener(expiryWatcher)

        cvv_edit_text.addTextChangedListener(TextCardWatcher(cvv_edit_text, this))
        zip_code_edit_text.addTextChangedListener(TextCardWatcher(zip_code_edit_text, this))
        nickname_edit_text.addTextChangedListener(TextCardWatcher(nickname_edit_text, this))
        // The switch state goes straight to the presenter's setDefaultCard through the companion
        // helper.
        mark_card_default_switch.setOnCheckedChangeListener { _, isChecked -> onDefaultCardChanged(this, isChecked) }
    }

    open fun initFields() {
        // Appends the nickname filter to the filters already on the field instead of replacing
        // them.
        addNicknameFilter(nickname_edit_text)

        fieldViews[CardFieldKeys.CARDNUMBER.key] = card_number_edit_text_layout
        fieldViews[CardFieldKeys.SECURITYCODE.key] = cvv_edit_text_layout
        fieldViews[CardFieldKeys.ZIPCODE.key] = zip_code_edit_text_layout
        fieldViews[CardFieldKeys.EXPIRYDATE.key] = expiry_date_edit_text_layout
        fieldViews[CardFieldKeys.NICKNAME.key] = nickname_edit_text_layout

        // Clears any errors left from an earlier use of the layouts.
        card_number_edit_text_layout.error = null
        expiry_date_edit_text_layout.error = null
        cvv_edit_text_layout.error = null
        zip_code_edit_text_layout.error = null
        nickname_edit_text_layout.error = null
        card_number_edit_text.setTextIsSelectable(false)
    }

    override fun setAddCardButtonEnabled(enable: Boolean) {
        add_card_button.isEnabled = enable
    }

    override fun setCardNumber(cardPrefix: String?) {
        card_number_edit_text.setText(cardPrefix)
    }

    /**
     * The scan branch starts the card scanner requiring expiry and CVV, with manual entry and the
     * confirmation step turned off. The submit branch hides the keyboard and runs SubmitCardAction
     * through doIfHasInternetConnectivity.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.scan_card) {
            AnalyticsTracker.logEvent(getString(2131888010), requireContext())
            val intent = Intent(activity, CardIOActivity::class.java)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
                .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
                .putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
                .putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
            // onActivityResult checks for the scan-result extra, not for this request code.
            startActivityForResult(intent, 101)
            (basePresenter as AddCardPresenter).onScanCardClicked(context)
            // hideKeyboard needs the activity, so it is skipped once the fragment is no longer
            // added.
            if (isAdded) {
                KeyboardUtils.hideKeyboard(activity)
            }
        } else if (view.id == R.id.add_card_button) {
            if (isAdded) {
                KeyboardUtils.hideKeyboard(activity)
            }
            screenChangeListener?.onScreenChanged(null) // guess: the host's screen hook (BaseCommunicationApi), cleared as screens do
            // SubmitCardAction hands payloadResponse to the presenter's addCard once connectivity
            // is confirmed.
            doIfHasInternetConnectivity(SubmitCardAction(this))
        }
    }

    override fun showProgress() {
        // Progress is shown as the button's loading state, not as a separate view.
        add_card_button.loading = true
    }

    override fun hideProgress() {
        add_card_button.loading = false
    }

    /**
     * Override the onActivityResult to get the scanned card details
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing happens when the result has no data or no scan extra. The fields are filled
        // through setText, which fires the attached TextCardWatcher instances, so the scanned
        // values reach payloadResponse the same way typed values do.
        data?.let {
            if (it.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                val scanResult: CreditCard? = it.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)

                scanResult?.let { card ->
                    card_number_edit_text.setText(card.getFormattedCardNumber())
                    cvv_edit_text.setText(card.cvv)
                    // The presenter turns the scanner's numeric month and year into the text the
                    // expiry field expects.
                    val formattedExpiry: String? = (basePresenter as AddCardPresenter).formatExpiryDate(
                        card.expiryMonth,
                        card.expiryYear,
                    )
                    card_expiry_date_edit_text.setText(formattedExpiry)
                }
                // Focus goes back to the card number even when the parcelable was null.
                card_number_edit_text.requestFocus()
            }
        }
    }

    /**
     * When a field loses focus, only that field is validated; the zip field is validated only
     * here. When a field gains focus, the fields before it are validated: expiry checks the
     * number, CVV checks number and expiry, and nickname checks all three.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val viewId = view?.id
        if (!hasFocus) {
            when (viewId) {
                R.id.card_number_edit_text -> {
                    (basePresenter as AddCardPresenter).validateCardNumber(payloadResponse?.cardNumber.orEmpty())
                    // verifyCardNumber runs only if validateCardNumber left no error, so this
                    // depends on the presenter setting the error before it returns.
                    if (card_number_edit_text_layout.error == null) {
                        (basePresenter as AddCardPresenter).verifyCardNumber(payloadResponse?.cardNumber.orEmpty())
                    }
                }
                R.id.card_expiry_date_edit_text -> {
                    (basePresenter as AddCardPresenter).validateExpiryDate(payloadResponse?.expiryDate.orEmpty())
                }
                R.id.cvv_edit_text -> {
                    (basePresenter as AddCardPresenter).validateCvv(payloadResponse)
                }
                R.id.zip_code_edit_text -> {
                    (basePresenter as AddCardPresenter).validatePostalCode(payloadResponse?.postalCode.orEmpty())
                }
            }
        } else {
            when (viewId) {
                R.id.card_expiry_date_edit_text -> {
                    (basePresenter as AddCardPresenter).validateCardNumber(payloadResponse?.cardNumber.orEmpty())
                }
                R.id.cvv_edit_text -> {
                    (basePresenter as AddCardPresenter).validateCardNumber(payloadResponse?.cardNumber.orEmpty())
                    (basePresenter as AddCardPresenter).validateExpiryDate(payloadResponse?.expiryDate.orEmpty())
                }
                R.id.nickname_edit_text -> {
                    validateAllFields()
                }
            }
        }
    }

    /**
     * Covers card number, expiry and CVV only; postal code and nickname are left to their own
     * handlers.
     */
    fun validateAllFields() {
        (basePresenter as AddCardPresenter).validateCardNumber(payloadResponse?.cardNumber.orEmpty())
        (basePresenter as AddCardPresenter).validateExpiryDate(payloadResponse?.expiryDate.orEmpty())
        (basePresenter as AddCardPresenter).validateCvv(payloadResponse)
    }

    /**
     * Called by each field's TextCardWatcher. Every branch stores the new value in payloadResponse
     * and calls onCardDetailsChanged, so the presenter always sees the latest form state.
     */
    override fun onTextChanged(v: View, s: Editable) {
        val viewId = v.id
        when (viewId) {
            R.id.card_expiry_date_edit_text -> {
                val s0 = s.toString()
                val formattedExpiry = CardFormatter.formatExpiry(s0)
                // Without removing the watcher, the setText below would call this method again
                // with the formatted text.
                card_expiry_date_edit_text.removeTextChangedListener(expiryWatcher)
                card_expiry_date_edit_text.setText(formattedExpiry)
                // The caret is placed at the length of the raw input, not of the formatted text.
                card_expiry_date_edit_text.setSelection(s0.length)
                // The formatted text is stored, but the validation below is given the raw input
                // s0.
                payloadResponse?.expiryDate = formattedExpiry
                (basePresenter as AddCardPresenter).onCardDetailsChanged(payloadResponse)
                (basePresenter as AddCardPresenter).validateExpiryDate(s0)
                card_expiry_date_edit_text.addTextChangedListener(expiryWatcher)
            }
            R.id.card_number_edit_text -> {
                onCardNumberChanged(s.toString())
            }
            R.id.cvv_edit_text -> {
                // The CVV is stored exactly as typed and validated on every change.
                payloadResponse?.cvv = s.toString()
                (basePresenter as AddCardPresenter).onCardDetailsChanged(payloadResponse)
                (basePresenter as AddCardPresenter).validateCvv(payloadResponse)
            }
            R.id.zip_code_edit_text -> {
                // Any postal-code error is cleared while typing; the field is validated again only
                // when it loses focus.
                zip_code_edit_text_layout.error = null
                zip_code_edit_text_layout.isErrorEnabled = false
                payloadResponse?.postalCode = s.toString()
                (basePresenter as AddCardPresenter).onCardDetailsChanged(payloadResponse)
            }
            R.id.nickname_edit_text -> {
                // The nickname is stored trimmed but validated on the untrimmed text.
                payloadResponse?.nickname = s.toString().trim()
                (basePresenter as AddCardPresenter).onCardDetailsChanged(payloadResponse)
                (basePresenter as AddCardPresenter).validateNickname(s.toString())
            }
        }
    }

    /**
     * Open so subclasses can change number handling. Example: the raw text "4111 1111-1" is
     * stripped to "41111111", stored, regrouped by formatCardNumber, and written back with the
     * watcher detached. Any error is then cleared and the card type is detected from the digits.
     */
    open fun onCardNumberChanged(s: String) {
        val cardNumber = CardFormatter.stripNonDigits(s)
        payloadResponse?.cardNumber = cardNumber
        card_number_edit_text.removeTextChangedListener(cardNumberWatcher)
        val formattedNumber = CardFormatter.formatCardNumber(cardNumber, CardFormatter.cardNumberGroups)
        card_number_edit_text.setText(formattedNumber)
        // Puts the caret at the end of the regrouped text, or at 0 if the text is null.
        card_number_edit_text.setSelection(card_number_edit_text.text?.length ?: 0)
        card_number_edit_text.addTextChangedListener(cardNumberWatcher)
        (basePresenter as AddCardPresenter).onCardDetailsChanged(payloadResponse)

        card_number_edit_text_layout.isErrorEnabled = false
        card_number_edit_text_layout.error = null
        (basePresenter as AddCardPresenter).detectCardType(cardNumber)
    }

    /**
     * The integrity section runs for every editor action, whichever view sent it. Only the
     * nickname field then acts on the action and consumes it; for other views the method returns
     * false.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Integrity state is reused while its stamp is recent, otherwise it is recomputed and stored
        val isCachedStateFresh: Boolean = try {
            // The stamp is a static long field read by reflection. A value of -1 means no stamp is
            // stored, which forces the state to be recomputed. Any exception here is rethrown as a
            // bare RuntimeException.
            val stampHolder = ClassResolver.resolve(
                206 - KeyEvent.getModifierMetaStateMask().toByte(),
                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                2 - KeyEvent.getModifierMetaStateMask().toByte(),
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeName(nameBytes[13].toInt(), nameBytes[19], nameBytes[13], stampName)
            val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
            if (stamp == -1L) {
                false
            } else {
                val className = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), className)
                val clockClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), false, byteArrayOf(), methodName)
                // The cached state counts as fresh while stamp + 1921 is at least the long
                // returned by the resolved method. Example: with a stamp of 10000, a result of
                // 11921 is still fresh and 11922 is not.
                stamp + 1921L >= (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val state: Array<Any?>
        // The fresh branch only reads the stored state array from a static field of the resolved
        // class and makes no new computation.
        if (isCachedStateFresh) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val length = PointF.length(0.0f, 0.0f)
            val stateHolder = ClassResolver.resolve(
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 206,
                (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 3,
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodeName(nameBytes[19].toInt(), nameBytes[13], nameBytes[19], stateName)
            state = stateHolder.getField(stateName[0] as String).get(null) as Array<Any?>
        } else {
            // The stale branch calls a static (int, int) method with actionId and 0 to build a new
            // state array.
            state = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 0
                args[0] = actionId
                // Reflected methods are cached in ClassResolver.methodCache under fixed keys, so
                // each lookup is done once per process.
                var method = ClassResolver.methodCache[-516573392]
                if (method == null) {
                    val first = 207 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val second = View.combineMeasuredStates(0, 0).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val checker = ClassResolver.resolve(
                        first,
                        second,
                        4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    ) as Class<*>
                    val checkName = arrayOfNulls<Any>(1)
                    decodeName(nameBytes[19].toInt(), nameBytes[13], nameBytes[19], checkName)
                    method = checker.getMethod(checkName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-516573392, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method; rethrowing the cause
                // lets the original exception propagate.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val stateHolder = ClassResolver.resolve(
                Color.red(0) + 207,
                (-1 - android.os.Process.getGidForName("")).toChar(),
                (android.os.Process.myTid() shr 22) + 3,
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodeName(nameBytes[19].toInt(), nameBytes[13], nameBytes[19], stateName)
            // Stores the new state so calls within the freshness margin reuse it.
            stateHolder.getField(stateName[0] as String).set(null, state)
            val longValue: Long = try {
                val className = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), className)
                val clockClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), false, byteArrayOf(), methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ClassResolver.resolve(
                ExpandableListView.getPackedPositionGroup(0L) + 207,
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                3 - View.resolveSize(0, 0),
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeName(nameBytes[13].toInt(), nameBytes[19], nameBytes[13], stampName)
            // Stores the new stamp, so the next call uses the fresh branch until the margin runs
            // out.
            stampHolder.getField(stampName[0] as String).set(null, longValue)
        }

        // The state array holds two int arrays at indexes 0 and 1, whose first elements are
        // compared, and strings at indexes 2 to 8.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        // When the counters differ, the seven strings go into an IntegrityReport, which is
        // submitted and also passed to a reflected reporter.
        if (actual != expected) {
            val details = ArrayList<String>()
            details.add(state[2] as String)
            details.add(state[3] as String)
            details.add(state[4] as String)
            details.add(state[5] as String)
            details.add(state[6] as String)
            details.add(state[7] as String)
            details.add(state[8] as String)
            val report = IntegrityReport(actual, expected, 1, details)
            IntegrityReporter.submit(report)
            // Moves the upper 32 bits of reportId into the lower half and sets bit 32. Example:
            // reportId 0x0000000500000000 gives 0x100000005.
            val packedId = ((report.reportId() shr 32) and 0xffffffffL) or 0x100000000L
            // The reporter instance comes from a static no-argument method, cached like the
            // others.
            val reporter: Any? = try {
                var method = ClassResolver.methodCache[-1673901625]
                if (method == null) {
                    method = (ClassResolver.resolve(
                        1677 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (64205 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        22 - TextUtils.lastIndexOf("", '0', 0, 0),
                    ) as Class<*>).getMethod("read")
                    ClassResolver.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val reportDetails = report.details
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = reportDetails
                args[1] = packedId
                args[0] = 792973159
                var method = ClassResolver.methodCache[-735957005]
                if (method == null) {
                    val first = 1651 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val length = PointF.length(0.0f, 0.0f)
                    method = (ClassResolver.resolve(
                        first,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 26,
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                    )
                    ClassResolver.methodCache.put(-735957005, method)
                }
                (method as Method).invoke(reporter, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // For the nickname field every action is consumed, but only Done does anything: it clears
        // focus, hides the keyboard and submits when the add button is enabled.
        if (v?.id == R.id.nickname_edit_text) {
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    v.clearFocus()
                    if (isAdded) {
                        KeyboardUtils.hideKeyboard(activity)
                    }
                    // The button's enabled state, set by the presenter through
                    // setAddCardButtonEnabled, decides whether Done submits.
                    if (add_card_button.isEnabled) {
                        if (isAdded) {
                            KeyboardUtils.hideKeyboard(activity)
                        }
                        screenChangeListener?.onScreenChanged(null) // guess: the host's screen hook (BaseCommunicationApi), cleared as screens do
                        doIfHasInternetConnectivity(SubmitCardAction(this))
                    }
                }
            }
            return true
        } else {
            return false
        }
    }

    override fun showExpiryDateError() {
        val layout = expiry_date_edit_text_layout
        resources
        layout.error = "Please enter a valid expiry date."
    }

    override fun showCvvError(isNumeric: Boolean) {
        // isNumeric chooses which of two string resources is shown as the CVV error.
        cvv_edit_text_layout.error = if (isNumeric) getString(2131886124) else getString(2131886127)
    }

    override fun hideCvvError() {
        // Turning error display off as well as clearing the text removes the space the layout
        // keeps for the error line.
        cvv_edit_text_layout.isErrorEnabled = false
        cvv_edit_text_layout.error = null
    }

    override fun showPostalCodeError() {
        val layout = zip_code_edit_text_layout
        resources
        layout.error = "Post Code"
    }

    override fun hidePostalCodeError() {
        zip_code_edit_text_layout.error = null
        zip_code_edit_text_layout.isErrorEnabled = false
    }

    override fun showNicknameError(isError: Boolean) {
        val layout = nickname_edit_text_layout
        // isErrorEnabled follows isError, so the error line's space is removed when there is no
        // error.
        layout.error = if (isError) {
            layout.resources
            "Card nick name must contain at least 1 letter."
        } else {
            null
        }
        layout.isErrorEnabled = isError
    }

    override fun setExpiryDate(shortExpiry: Calendar?) {
        // Calendar.MONTH counts from 0, so one is added; January gives 1. substring(2) keeps the
        // last two digits of a four-digit year. Both values go into a format string taken from
        // resources.
        val formatted = String.format(getString(2131888371), shortExpiry?.get(Calendar.MONTH)?.plus(1), shortExpiry?.get(Calendar.YEAR).toString().substring(2))
        // This setText goes through expiryWatcher, so the text is formatted again and stored in
        // payloadResponse.
        card_expiry_date_edit_text.setText(formatted)
        expiry_date_edit_text_layout.error = null
        expiry_date_edit_text_layout.isErrorEnabled = false
    }

    override fun setCvvHint(cvvHint: String) {
        cvv_edit_text.hint = cvvHint
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays while
        // the card form is on screen. onDestroyView clears it.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Back navigation from the toolbar is bound on each resume and unbound in onDestroyView.
        ConfigurationReader.instance!!.toolbarController.setListener(this::navigateBack)
        // A card marked as added, possibly restored from saved state, is reported to the presenter
        // again on every resume.
        if (cardAdded) {
            (basePresenter as AddCardPresenter).onAccountAdded()
        }
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes onResume: clears FLAG_SECURE and unbinds the toolbar listener.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.toolbarController.setListener(null)
        // guess: ScreenStateStore is LandingAction, whose reached screen ends a pending ADD_CARD landing
        LandingAction.onScreenOpened(LandingAction.Screen.ADD_CARD)
        // The cached views belong to the destroyed hierarchy, so they must not be served to the
        // next one.
        labelViews.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that onCreate reads back.
        outState.putBoolean("ACCOUNT_ADDED", cardAdded)
    }

    override fun showCardExistsError() {
        card_number_edit_text_layout.error = getString(2131886441)
        // A duplicate card also hides the card-type icon.
        setCardTypeIcon(null)
    }

    override fun hideCardNumberError() {
        card_number_edit_text_layout.isErrorEnabled = false
        card_number_edit_text_layout.error = null
    }

    override fun showPaymentDownMessage(isVisible: Boolean, title: String?) {
        if (isVisible) {
            // Falls back to a string resource when the title is null or empty.
            val bpCardPaymentDownTitleText = if (title.isNullOrEmpty()) {
                getString(2131887459)
            } else {
                title
            }
            bp_card_payment_down.text = bpCardPaymentDownTitleText
            bp_card_payment_down.visibility = View.VISIBLE
        } else {
            bp_card_payment_down.visibility = View.GONE
        }
    }

    override fun setCardTypeIcon(res: Int?) {
        // A null resource hides the icon with GONE; otherwise the image is set and shown.
        if (res != null) {
            card_number_image_view.setImageResource(res)
            card_number_image_view.visibility = View.VISIBLE
        } else {
            card_number_image_view.visibility = View.GONE
        }
    }

    /**
     * Builds a new dialog on every call and keeps it in bottomSheetDialog. The description text
     * gets a link handled by PrivacyLinkHandler, and the close button is wired only when the
     * sheet's design_bottom_sheet view can be found.
     */
    protected fun showAdditionalInfo() {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog = dialog
        dialog.apply {
            setContentView(2131558439)
            setDismissWithAnimation(true)
            LinkTextFormatter.linkify(
                requireContext(),
                findViewById<AppCompatTextView>(R.id.additional_details_description)!!,
                2131886220,
                listOf(2131886221),
                listOf(2131887755),
                listOf(PrivacyLinkHandler(this@AddCardBaseFragment)),
                false,
                false,
                true, // guess: bold and colours as LinkifyHelper's short form; the call's last argument was 0
                R.color.black,
                R.color.link_blue,
            )
            if (findViewById<View>(R.id.design_bottom_sheet) != null) {
                findViewById<AppCenterEventButton>(R.id.additional_detail_close_btn)!!
                    .setOnClickListener { dismissBottomSheet(this@AddCardBaseFragment) }
            }
        }
    }

    /**
     * These contract callbacks are left empty in this class.
     */
    override fun onCardResult(result: CardResult) {
    }

    override fun showCardFields(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?,
        sixth: String?,
        seventh: String?,
        eighth: String?,
    ) {
    }

    override fun onCardResultUpdated(result: CardResult) {
    }

    // The add-card form has no contact fields (the contact-details screen has them).
    override fun showContactFieldError(provider: ContactField) {
    }

    override fun hideContactFieldError(provider: ContactField) {
    }

    /**
     * Only successful lookups are cached, so a miss is retried on the next call. It returns null
     * while the fragment has no view.
     */
    private fun findCachedViewById(id: Int): View? {
        var cached = labelViews[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id)
            if (cached != null) {
                labelViews[id] = cached
            }
        }
        return cached
    }

    companion object {
        /**
         * Source characters for decodeChars, assigned by initCharPool when the companion is
         * initialised.
         */
        private var charPool: CharArray? = null

        @JvmField
        val shortNameBytes: ByteArray = byteArrayOf()

        const val SHORT_NAME_BYTES_SEED = 131

        /**
         * decodeName reads this table as running deltas. onEditorAction passes entries 13 and 19
         * of it as decodeName's keys.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        const val NAME_BYTES_SEED = 23

        /**
         * Runs once when the companion is first loaded, so charPool is assigned before any
         * decodeChars call.
         */
        init {
            initCharPool()
        }

        private val TAG: String = javaClass.simpleName

        @JvmStatic
        fun presenterOf(fragment: AddCardBaseFragment<*>): AddCardPresenter {
            // Lets SubmitCardAction and the click lambdas reach the presenter with the cast
            // already applied.
            return fragment.basePresenter as AddCardPresenter
        }

        @JvmStatic
        fun newInstance(isFromMprScreen: Boolean): AddCardFragment {
            val bundle = Bundle()
            bundle.putBoolean("IS_FROM_MPR_SCREEN", isFromMprScreen)
            val fragment = AddCardFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        protected fun addNicknameFilter(editText: TextInputEditText) {
            val currentFilters = editText.filters
            val filters = ArrayList<InputFilter>()
            filters.addAll(currentFilters)
            filters.add(NicknameInputFilter())
            editText.filters = filters.toTypedArray()
        }

        @JvmStatic
        fun onDefaultCardChanged(fragment: AddCardBaseFragment<*>, isChecked: Boolean) {
            (fragment.basePresenter as AddCardPresenter).setDefaultCard(isChecked)
        }

        @JvmStatic
        fun onToolbarBackClicked(fragment: AddCardBaseFragment<*>) {
            // Logs the back-press analytics event before navigating back.
            val message = fragment.getString(2131886324)
            AnalyticsTracker.logEvent(message, fragment.requireContext())
            fragment.navigateBack()
        }

        @JvmStatic
        fun dismissBottomSheet(fragment: AddCardBaseFragment<*>) {
            // Safe call, so it does nothing when no dialog has been built.
            fragment.bottomSheetDialog?.dismiss()
        }

        @JvmStatic
        internal fun initCharPool() {
            charPool = charArrayOf()
        }

        // Builds a string from the char pool: slice, per-char mapping, rotation, reversal and shift
        private fun decodeChars(spec: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            val index = CharIndex()
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var pool = charPool
            // Every pool character is first mapped through a reflected static (int) method, and
            // the mapped copy replaces the pool for this call only.
            if (pool != null) {
                val size = pool.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = pool[i]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ClassResolver.methodCache[-213006798]
                        if (method == null) {
                            val mapper = ClassResolver.resolve(
                                MotionEvent.axisFromString("") + 1068,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                3 - Drawable.resolveOpacity(0, 0),
                            ) as Class<*>
                            val mapperName = arrayOfNulls<Any>(1)
                            decodeShortName(0, 0, 0, mapperName)
                            method = mapper.getMethod(mapperName[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-213006798, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[i] = mappedChar
                }
                pool = mapped
            }
            var chars = CharArray(length)
            // The slice copies length characters starting at offset. It throws if the slice runs
            // past the pool.
            System.arraycopy(pool, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                index.position = 0
                var previous = '\u0000'
                while (index.position < length) {
                    // A mask value of 1 selects one (int, int) mapper and any other value selects
                    // the second. Both get the current character and the previously decoded one,
                    // so each output depends on the one before it.
                    if (mask[index.position].toInt() == 1) {
                        val target = index.position
                        val current = chars[index.position]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ClassResolver.methodCache[675276137]
                            if (method == null) {
                                val mapper = ClassResolver.resolve(
                                    View.MeasureSpec.getMode(0) + 736,
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    41 - KeyEvent.getDeadChar(0, 0),
                                ) as Class<*>
                                val mapperName = arrayOfNulls<Any>(1)
                                decodeShortName(0, 1, 0, mapperName)
                                method = mapper.getMethod(mapperName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(675276137, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[target] = value
                    } else {
                        val target = index.position
                        val current = chars[index.position]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ClassResolver.methodCache[-1133479432]
                            if (method == null) {
                                method = (ClassResolver.resolve(
                                    Color.rgb(0, 0, 0) + 16779360,
                                    (Color.blue(0) + 54078).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 15,
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-1133479432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[target] = value
                    }
                    previous = decoded[index.position]
                    // Nothing else in this loop changes index.position, so the loop ends only if
                    // this reflected call moves it forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = index
                        args[0] = index
                        var method = ClassResolver.methodCache[-1931871244]
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                1535 - TextUtils.indexOf("", ""),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                MotionEvent.axisFromString("") + 23,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1931871244, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = decoded
            }
            var next: Int
            // Rotates left by rotation. Example: length 5 and rotation 2 turn "abcde" into
            // "cdeab", because copy[0..1] goes to the end and copy[2..4] to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                next = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                next = 0
            }
            // Reverses the characters in place order, using index.position as the loop counter.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    index.position = next
                    if (index.position >= length) {
                        break
                    }
                    reversed[index.position] = chars[length - index.position - 1]
                    next = index.position + 1
                }
                chars = reversed
            }
            // Subtracts the shift from every character code. Example: a shift of 3 turns 'd' (100)
            // into 'a' (97).
            if (shift > 0) {
                var step = 0
                while (true) {
                    index.position = step
                    if (index.position >= length) {
                        break
                    }
                    chars[index.position] = (chars[index.position].code - spec[2]).toChar()
                    step = index.position + 1
                }
            }
            out[0] = String(chars)
        }

        // Builds a name from the running sum of nameBytes
        private fun decodeName(indexKey: Int, valueKey: Byte, lengthKey: Byte, out: Array<Any?>) {
            val length = lengthKey * 17 + 28
            val source = nameBytes
            var value = valueKey * 5 + 77
            var position = 47 - indexKey * 44
            val bytes = ByteArray(length)
            val last = length - 1
            var i: Int
            if (source == null) {
                i = 0
                value = value + position - 15
            } else {
                i = 0
            }
            while (true) {
                position++
                bytes[i] = value.toByte()
                if (i == last) {
                    // The String(byte[], hibyte) constructor turns each byte into a char whose
                    // high byte is 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                i++
                value = value + source[position] - 15
            }
        }

        // Builds a name from the running sum of shortNameBytes
        private fun decodeShortName(lengthKey: Int, valueKey: Int, positionKey: Int, out: Array<Any?>) {
            val length = 1 - lengthKey * 3
            var position = 4 - positionKey * 3
            var value = 106 - valueKey
            val source = shortNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var i: Int
            if (source == null) {
                value = last + position
                position++
                i = 0
            } else {
                i = 0
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                i++
                val b = source[position]
                position++
                value += b
            }
        }
    }

}
