/*
 * Runs the screen where the user types a verification code and then either verifies it or asks for
 * a new one. The companion factories pack the inputs into a Bundle. onAttach reads them back
 * through loadArguments, and the flags isAfterInApp, isPasswordlessUser and
 * isPaypalRegistrationFlow then choose the screen name, the button labels, which presenter call a
 * click makes, and which analytics event and back-stack pop follow success. The VerifyNumberView
 * overrides change the buttons, the spinners and the navigation. updateVerificationState also runs
 * a check through reflection: it caches the result and a timestamp in static fields and reports a
 * mismatch, using the companion's decoding helpers to build class, field and method names.
 */
package app
import o.AnalyticsTracker
import o.ConfigurationReader
import o.CustomTabsHelper
import o.IntegrityReport
import o.LandingFragment
import o.ToastUtils
import androidx.transition.Slide
import o.FieldTextWatcher
import o.LandingHost
import o.ReflectionCache
import o.VerificationChannel

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ProgressBar
import com.bp.mobile.bpme.commonlibrary.api.communication.BaseCommunicationApi
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import java.lang.reflect.Method

public abstract class VerifyNumberFragment : BaseFragment<VerifyNumberPresenter>(), VerifyNumberView, View.OnClickListener, ConnectivityReceiver.ConnectivityListener {
    /**
     * Used as the tag under which this fragment registers with ConnectivityReceiver, so onResume
     * and onPause must use the same value.
     */
    private val simpleName = javaClass.simpleName
    /**
     * Set only in onAttach, by a safe cast of the context, so it stays null when the activity does
     * not implement LandingHost; setupToolbar then skips the toolbar call.
     */
    var landingHost: LandingHost? = null
        private set
    var phoneNumber: String = ""
    private var regIdentifier: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var email: String = ""
    var phoneNumberCountryCode: String = ""
    private var isAfterInApp = false
    private var isPasswordlessUser = false
    private var isGenConsent = false
    private var isPaypalRegistrationFlow = false
    private var referralCode: String = ""

    /**
     * Arguments are loaded before trackScreen because the screen name depends on the flags they
     * set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        landingHost = context as? LandingHost
        loadArguments()
        trackScreen()
    }

    /**
     * Every key has a default, so a missing key leaves "" or false; newPasswordlessInstance, for
     * example, leaves the names, email, regIdentifier and referralCode empty.
     */
    open fun loadArguments() {
        arguments?.run {
            phoneNumber = getString(PHONE_NUMBER_KEY, "")
            regIdentifier = getString(REG_ID_KEY, "")
            firstName = getString(FIRST_NAME_KEY, "")
            lastName = getString(LAST_NAME_KEY, "")
            email = getString(EMAIL_KEY, "")
            phoneNumberCountryCode = getString(PHONE_NUMBER_COUNTRY_CODE_KEY, "")
            isAfterInApp = getBoolean(IS_AFTER_IN_APP_KEY, false)
            isGenConsent = getBoolean(IS_GEN_CONSENT_KEY, false)
            isPasswordlessUser = getBoolean(IS_FOR_EXISTING_USER_KEY, false)
            isPaypalRegistrationFlow = getBoolean(IS_PAYPAL_REGISTRATION_FLOW, false)
            referralCode = getString(REFERRAL_CODE_KEY, "")
        }
    }

    /**
     * The branches are checked in order, so the first true flag wins: newPasswordlessInstance with
     * isPasswordlessUser true sets both that flag and isAfterInApp, and the screen is reported as
     * "update_phone_number_otp_verification_screen".
     */
    open fun trackScreen() {
        screenName = (
            when {
                isPasswordlessUser -> "update_phone_number_otp_verification_screen"
                isAfterInApp -> "passwordless_verify_code_screen"
                isPaypalRegistrationFlow -> "paypal_registration_verify_number_screen"
                else -> "verify_your_number_screen"
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (context as? LandingHost)?.addContentView()
        return inflater.inflate(R.layout.fragment_verify_number, container, false)
    }

    /**
     * setButtonLabels and bindListeners both need the inflated view from requireView(), so they
     * can only run here or later, never in onAttach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setButtonLabels()
        basePresenter.initView(this)
        bindListeners()
        setupToolbar()
    }

    /**
     * Left empty, so this screen keeps no state that needs resetting.
     */
    override fun clearState() {}

    /**
     * The verify label follows the same order as trackScreen; the resend button gets the newer
     * label only when isAfterInApp is true and isPasswordlessUser is false.
     */
    protected open fun setButtonLabels() {
        requireView().findViewById<CustomLoadingButton>(R.id.action_verify_code_button).buttonName = getString(when {
            isPasswordlessUser -> R.string.text_intro_update
            isAfterInApp -> R.string.text_verify_code_intro
            else -> R.string.action_verify_code
        })
        requireView().findViewById<AppCenterEventButton>(R.id.action_resend_code).buttonName = getString(
            if (isPasswordlessUser || !isAfterInApp) R.string.action_resend_code else R.string.action_resend_code_new
        )
    }

    open fun bindListeners() {
        requireView().findViewById<CustomLoadingButton>(R.id.action_verify_code_button).setOnClickListener(this)
        requireView().findViewById<AppCenterEventButton>(R.id.action_resend_code).setOnClickListener(this)
        // When the field loses focus, the verify button is enabled only if some code has been
        // typed; an empty field disables it.
        requireView().findViewById<TextInputEditText>(R.id.code_edit_text).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                requireView().findViewById<CustomLoadingButton>(R.id.action_verify_code_button).isEnabled =
                    !requireView().findViewById<TextInputEditText>(R.id.code_edit_text).text.isNullOrEmpty()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.code_edit_text).addTextChangedListener(FieldTextWatcher(
            requireView().findViewById(R.id.code_edit_text),
            object : FieldTextWatcher.Listener {
                override fun onFieldTextChanged(view: View, editable: Editable) {
                    // Each edit asks the presenter to refresh rather than changing the buttons
                    // here.
                    basePresenter.refresh()
                }
            }
        ))
        // The extra copy text is shown only in the isAfterInApp mode; otherwise it keeps the
        // visibility set by the layout.
        if (isAfterInApp) {
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.text_view_copy).visibility = View.VISIBLE
        }
    }

    protected open fun setupToolbar() {
        landingHost?.run {
            requireActivity()
            showToolbar("Verify your number", R.drawable.ic_back, R.drawable.gradient_background, View.OnClickListener { requireActivity().onBackPressed() }, 0)
        }

        // Without this call onCreateOptionsMenu is never invoked, and the close action from
        // menu_visitor would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_visitor, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_close_screen -> {
                // The dialog buttons are laid out so that the positive answer only dismisses it
                // and keeps the user here, while the negative answer leaves the flow.
                AlertDialog.Builder(requireActivity()).apply {
                    setTitle(getString(R.string.label_exit_title))
                    setMessage(getString(R.string.label_exit_description))
                    setPositiveButton(getString(R.string.alert_dialog_positive), { dialog, _ -> dialog.dismiss() })
                    setNegativeButton(getString(R.string.alert_dialog_negative), { _, _ ->
                        ToastUtils.showToast(getString(R.string.label_exit_toast), requireContext())
                        // Slide(80) uses Gravity.BOTTOM as the edge; popBackStack with flag 1
                        // (POP_BACK_STACK_INCLUSIVE) removes the LandingFragment entry and
                        // everything above it.
                        enterTransition = Slide(80)
                        activity?.supportFragmentManager?.popBackStack(LandingFragment::class.java.name, 1)
                    })
                }.create().show()
                // Returning true marks the close item as handled, so the superclass never sees it.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both buttons clear the ScreenFlags flag and show their own spinner before the request;
     * setLoading's second argument tells the verify spinner and the resend spinner apart.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.action_verify_code_button -> {
                ScreenFlags.setFlag(false)
                setLoading(true, false)
                val code = requireView().findViewById<TextInputEditText>(R.id.code_edit_text).text.toString()
                if (isAfterInApp) {
                    // In the isAfterInApp mode only the code is sent; otherwise the stored phone
                    // number, regIdentifier, country code, consent flag and referral code go with
                    // it, with "" in the fourth argument.
                    basePresenter.verifyCode(code, false)
                } else {
                    basePresenter.verifyCodeWithDetails(code, phoneNumber, regIdentifier, "", phoneNumberCountryCode, isGenConsent, referralCode)
                }
            }
            R.id.action_resend_code -> {
                ScreenFlags.setFlag(false)
                setLoading(true, true)
                if (isAfterInApp) {
                    // Resending in the isAfterInApp mode asks for the SMS channel; otherwise a
                    // fresh code is requested with the stored name and email.
                    basePresenter.resendSmsCode(phoneNumber, phoneNumberCountryCode, VerificationChannel.SMS.value)
                } else {
                    basePresenter.sendVerificationCode(firstName, lastName, phoneNumberCountryCode, phoneNumber, email)
                }
            }
        }
    }

    final override fun openUrl(url: String) {
        // Marks the activity busy before the custom tab opens; onResume clears this when the user
        // returns.
        ActivityGuard.setBusy(true)
        CustomTabsHelper.openUri(requireContext(), Uri.parse(url))
    }

    /**
     * Sends analytics first if asked, then picks one of three back-stack outcomes, checked in
     * order, and stops at the first that applies.
     */
    override fun navigateAfterVerify(sendAnalytics: Boolean) {
        if (sendAnalytics) {
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            // The key joins country code and number with no separator, so "44" and "123" give
            // "44123".
            AnalyticsTracker.instance!!.phoneNumberKey = phoneNumberCountryCode + phoneNumber
            // An existing-user update logs PasswordlessUpdate; any other flow logs
            // RegistrationStep unless isPaypalRegistrationFlow is set, in which case no event is
            // sent.
            if (isPasswordlessUser) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                AnalyticsTracker.instance!!.trackEvent(requireContext(), AnalyticsEvent.PasswordlessUpdate.name)
            } else if (!isPaypalRegistrationFlow) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                AnalyticsTracker.instance!!.trackEvent(requireContext(), AnalyticsEvent.RegistrationStep.name)
            }
        }
        activity?.run {
            // A plain cast, so a host activity that does not implement BaseCommunicationApi throws
            // ClassCastException here.
            val api = this as BaseCommunicationApi
            // If the profile form is already on the stack, only a success message is shown and
            // nothing is popped.
            if (api.isInBackStack(o.ProfileFormScreen::class.java.name)) {
                SuccessMessage.show(requireContext())
                return
            }
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // Otherwise, if the configured entry screen is on the stack, the stack is popped back
            // to it, that entry included; failing both, it is popped to LandingFragment, that
            // entry included.
            if (api.isInBackStack(ConfigurationReader.instance.navigation.entryScreenName())) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                supportFragmentManager.popBackStack(ConfigurationReader.instance.navigation.entryScreenName(), 1)
                return
            }
            supportFragmentManager.popBackStack(LandingFragment::class.java.name, 1)
        }
    }

    /**
     * setLoading(true, false) puts a spinner on the verify button; setLoading(true, true) leaves
     * it idle, shows the resend progress bar and makes the resend button INVISIBLE so it keeps its
     * space; isLoading false clears both.
     */
    override fun setLoading(isLoading: Boolean, isResend: Boolean) {
        requireView().findViewById<CustomLoadingButton>(R.id.action_verify_code_button).loading = isLoading && !isResend
        requireView().findViewById<ProgressBar>(R.id.progress_action_resend).visibility = if (isResend && isLoading) View.VISIBLE else View.GONE
        requireView().findViewById<AppCenterEventButton>(R.id.action_resend_code).visibility = if (isResend && isLoading) View.INVISIBLE else View.VISIBLE
    }

    final override fun showErrorDialog() {
        // Returns early once the fragment is detached, since context and getString need a host.
        if (!isAdded) return
        AlertDialog.Builder(context).run {
            setTitle(getString(com.bp.mobile.bpme.commonlibrary.R.string.generic_service_error_title))
            setMessage(getString(R.string.label_generic_error_dialog_message)).setNegativeButton(getString(R.string.label_ok), { dialog, _ -> dialog.dismiss() })
            show()
        }
    }

    final override fun setTrackingEnabled(isEnabled: Boolean) = ScreenFlags.setFlag(isEnabled)
    /**
     * The shouldRetry argument is ignored; every call just refreshes the presenter.
     */
    final override fun retryVerification(shouldRetry: Boolean) = basePresenter.refresh()
    override fun updateVerificationState() {
        // Integrity check: the stored result is reused while its timestamp is recent, otherwise it is recomputed and stored again.
        val isStale = try {
            val classSeed = TextUtils.indexOf("", "") + 207
            // These platform values only feed the ReflectionCache.loadClass arguments that pick
            // the class, so editing any of these expressions changes which class is loaded;
            // elapsedRealtime is positive, so compareTo(0L) + 2 gives 3.
            val classKey = (-1 - Process.getGidForName("")).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val stateClass = ReflectionCache.loadClass(classSeed, classKey, elapsedRealtime.compareTo(0L) + 2) as Class<*>
            val timestampSeed = DECODE_TABLE[13]
            val timestampField = arrayOfNulls<Any>(1)
            decodeFromTable(timestampSeed.toShort(), timestampSeed, timestampSeed, timestampField)
            val lastCheck = stateClass.getField(timestampField[0] as String).getLong(null)
            // A stored timestamp of -1 means no check has run yet, so the result is treated as
            // stale.
            if (lastCheck == -1L) {
                true
            } else {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val clockClassOffset = threadTime.compareTo(-1L) - 1
                val clockClassName = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), clockClassOffset, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val clockMethodOffset = zoomControlsTimeout.compareTo(0L) - 1
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), clockMethodOffset, clockMethodName)
                // The result is stale once the clock has moved more than 1995 past the stored
                // time: with lastCheck 10000, a reading of 11000 reuses the cached result and
                // 12000 does not.
                lastCheck + 1995L < clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any reflection failure in the staleness test surfaces as a bare RuntimeException
            // with no cause attached.
            throw RuntimeException()
        }
        val checkResult: Array<Any?>
        // When fresh, the array cached in a static field is reused as the result and nothing is
        // recomputed or stored.
        if (!isStale) {
            val classSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 207
            val minVolume = AudioTrack.getMinVolume()
            val complexToFloat = TypedValue.complexToFloat(0)
            val resultClass = ReflectionCache.loadClass(
                classSeed,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                3 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            ) as Class<*>
            val resultSeed = DECODE_TABLE[19]
            val resultField = arrayOfNulls<Any>(1)
            decodeFromTable(resultSeed.toShort(), resultSeed, resultSeed, resultField)
            checkResult = resultClass.getField(resultField[0] as String).get(null) as Array<Any?>
        } else {
            val checkValue = try {
                val checkArgs = arrayOf<Any?>(this)
                val classIndex = (decodeBytes[8] + 1).toByte()
                val classValue = (decodeBytes[5] - 1).toByte()
                val checkClassName = arrayOfNulls<Any>(1)
                decodeFromBytes(classIndex, classValue.toInt(), classValue, checkClassName)
                val checkClass = Class.forName(checkClassName[0] as String)
                val methodIndex = (-decodeBytes[5]).toByte()
                val methodValue = decodeBytes[5]
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeFromBytes(methodIndex, (methodIndex + 1).toByte().toInt(), methodValue, checkMethodName)
                // The fragment itself is the single argument; the method's Int return becomes the
                // input to the next step.
                checkClass.getMethod(checkMethodName[0] as String, Any::class.java).invoke(null, *checkArgs) as Int
            } catch (e: Throwable) {
                // The unwrap makes the callee's own exception propagate instead of the
                // InvocationTargetException from Method.invoke.
                throw e.cause ?: e
            }
            checkResult = try {
                val resultArgs = arrayOfNulls<Any>(2)
                resultArgs[1] = 0
                resultArgs[0] = checkValue
                // Methods are cached in ReflectionCache.methods under fixed int ids, so the class
                // lookup runs only on the first call with that id.
                var method = ReflectionCache.methods.get(-516573392)
                if (method == null) {
                    val classSeed = (Process.myTid() shr 22) + 207
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val resultClass = ReflectionCache.loadClass(
                        classSeed,
                        (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
                        3 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>
                    val methodSeed = DECODE_TABLE[19]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFromTable(methodSeed.toShort(), methodSeed, methodSeed, methodName)
                    // The cached method takes two primitive ints, here the check value and 0, and
                    // returns the result array.
                    method = resultClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-516573392, method)
                }
                (method as Method).invoke(null, *resultArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val storeSeed = 207 - ExpandableListView.getPackedPositionGroup(0L)
            val minVolume = AudioTrack.getMinVolume()
            val storeClass = ReflectionCache.loadClass(
                storeSeed,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ) as Class<*>
            val resultSeed = DECODE_TABLE[19]
            val resultField = arrayOfNulls<Any>(1)
            decodeFromTable(resultSeed.toShort(), resultSeed, resultSeed, resultField)
            // The new result is written before the timestamp, so if reading the clock fails below,
            // the old timestamp stays and the next call recomputes instead of trusting a
            // half-updated cache.
            storeClass.getField(resultField[0] as String).set(null, checkResult)
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), TextUtils.getCapsMode("", 0, 0), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeWithKey(charArrayOf(), Color.blue(0), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampClass = ReflectionCache.loadClass(
                207 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                3 - View.getDefaultSize(0, 0)
            ) as Class<*>
            val timestampSeed = DECODE_TABLE[13]
            val timestampField = arrayOfNulls<Any>(1)
            decodeFromTable(timestampSeed.toShort(), timestampSeed, timestampSeed, timestampField)
            timestampClass.getField(timestampField[0] as String).set(null, now)
        }
        // The result array holds the int arrays for actual and expected at indices 0 and 1,
        // followed by seven String details at indices 2 to 8, which the cast below needs.
        val expected = (checkResult[1] as IntArray)[0]
        val actual = (checkResult[0] as IntArray)[0]
        // A mismatch is recorded and forwarded through reflection.
        if (actual != expected) {
            val details: MutableList<String> = ArrayList()
            details.add(checkResult[2] as String)
            details.add(checkResult[3] as String)
            details.add(checkResult[4] as String)
            details.add(checkResult[5] as String)
            details.add(checkResult[6] as String)
            details.add(checkResult[7] as String)
            details.add(checkResult[8] as String)
            // On a mismatch the report is recorded locally before it is sent.
            val report = IntegrityReport(actual, expected, 1, details)
            o.IntegrityReporter.record(report)
            // Shifts and masks apply from left to right, so this keeps the high 32 bits of the
            // report id and sets bit 32: an id of 0x0000000500000007 gives 0x100000005.
            val reportKey = report.reportId() shr 32 and 0xffffffffL or 0x100000000L
            // The static "read" method supplies the object that the send method is then invoked
            // on.
            val sender = try {
                var method = ReflectionCache.methods.get(-1673901625)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 1677,
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 64206).toChar(),
                        23 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>).getMethod("read")
                    ReflectionCache.methods.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val reportDetails = report.details
            try {
                // The send arguments are the fixed int 1564120121, the report key, the detail list
                // and a null String, matching the parameter types in the getMethod call.
                val sendArgs = arrayOfNulls<Any>(4)
                sendArgs[3] = null
                sendArgs[2] = reportDetails
                sendArgs[1] = reportKey
                sendArgs[0] = 1564120121
                var method = ReflectionCache.methods.get(-735957005)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1651,
                        KeyEvent.normalizeMetaState(0).toChar(),
                        26 - (Process.myTid() shr 22)
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ReflectionCache.methods.put(-735957005, method)
                }
                (method as Method).invoke(sender, *sendArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Whatever the check finds, the buttons are re-enabled on the UI thread: resend always,
        // verify only when the code field holds text.
        activity?.runOnUiThread {
            requireView().findViewById<CustomLoadingButton>(R.id.action_verify_code_button).isEnabled = !requireView().findViewById<TextInputEditText>(R.id.code_edit_text).text.isNullOrEmpty()
            requireView().findViewById<AppCenterEventButton>(R.id.action_resend_code).isEnabled = true
        }
    }

    /**
     * Disables both buttons on the UI thread, so it may be called from a background thread;
     * updateVerificationState turns them back on.
     */
    override fun disableButtons() {
        activity?.runOnUiThread {
            requireView().findViewById<CustomLoadingButton>(R.id.action_verify_code_button).isEnabled = false
            requireView().findViewById<AppCenterEventButton>(R.id.action_resend_code).isEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Unregistering first means a repeated onResume cannot leave this fragment registered
        // twice under the same tag.
        ConnectivityReceiver.run {
            unregister()
            register(simpleName, this@VerifyNumberFragment)
        }
        // Refreshes presenter state on every return to the screen and clears the busy flag that
        // openUrl set.
        basePresenter.refresh()
        ActivityGuard.setBusy(false)
    }

    override fun onPause() {
        super.onPause()
        // Both unregister forms run so that no listener stays registered under simpleName after
        // pausing.
        ConnectivityReceiver.run {
            unregister()
            unregister(simpleName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard while the view is torn down, so it does not stay open over the next
        // screen.
        hideKeyboard()
    }

    companion object {
        /**
         * Set only by initDecodeKey from the init block below; decodeWithKey reads it both as the
         * seed for CipherState.prepare and as the per-character argument.
         */
        private var decodeKey: Long = 0

        @JvmField
        val DECODE_TABLE = byteArrayOf()

        @JvmField
        val DECODE_SEED = 201

        private var decodeBytes = byteArrayOf()

        @JvmField
        val DECODE_BASE = 69

        /**
         * Companion properties are initialised in text order, so decodeKey already holds its key
         * before any decoding runs.
         */
        init {
            initDecodeKey()
        }

        private const val IS_AFTER_IN_APP_KEY = "is_after_is_in_app"
        private const val IS_FOR_EXISTING_USER_KEY = "is_passwordless_user"
        private const val IS_GEN_CONSENT_KEY = "is_gen_consent"
        private const val PHONE_NUMBER_KEY = "phone_number"
        private const val PHONE_NUMBER_COUNTRY_CODE_KEY = "phone_number_country_code"
        private const val IS_PAYPAL_REGISTRATION_FLOW = "is_paypal_registration_flow"
        private const val FIRST_NAME_KEY = "first_name"
        private const val LAST_NAME_KEY = "last_name"
        private const val EMAIL_KEY = "email"
        private const val REG_ID_KEY = "reg_identifier"
        private const val REFERRAL_CODE_KEY = "referral_code"

        /**
         * Delegates to newInstanceFull with isPaypalRegistrationFlow false.
         */
        @JvmStatic
        fun newInstance(
            phoneNumber: String,
            phoneNumberCountryCode: String,
            regIdentifier: String,
            firstName: String,
            lastName: String,
            isGenConsent: Boolean,
            referralCode: String,
            email: String
        ) = newInstanceFull(phoneNumber, phoneNumberCountryCode, regIdentifier, firstName, lastName, isGenConsent, referralCode, email, false)

        /**
         * Always sets IS_AFTER_IN_APP_KEY to false and never writes IS_FOR_EXISTING_USER_KEY, so
         * the fragment it builds reads isPasswordlessUser as false.
         */
        @JvmStatic
        fun newInstanceFull(
            phoneNumber: String,
            phoneNumberCountryCode: String,
            regIdentifier: String,
            firstName: String,
            lastName: String,
            isGenConsent: Boolean,
            referralCode: String,
            email: String,
            isPaypalRegistrationFlow: Boolean
        ) = VerifyPhoneNumberFragment().apply {
            val args = Bundle()
            args.putString(PHONE_NUMBER_KEY, phoneNumber)
            args.putString(PHONE_NUMBER_COUNTRY_CODE_KEY, phoneNumberCountryCode)
            args.putString(REG_ID_KEY, regIdentifier)
            args.putString(FIRST_NAME_KEY, firstName)
            args.putString(LAST_NAME_KEY, lastName)
            args.putString(EMAIL_KEY, email)
            args.putBoolean(IS_AFTER_IN_APP_KEY, false)
            args.putBoolean(IS_PAYPAL_REGISTRATION_FLOW, isPaypalRegistrationFlow)
            args.putBoolean(IS_GEN_CONSENT_KEY, isGenConsent)
            args.putString(REFERRAL_CODE_KEY, referralCode)
            arguments = args
        }

        /**
         * Sets IS_AFTER_IN_APP_KEY to true and passes only the number, the country code and the
         * isPasswordlessUser flag.
         */
        @JvmStatic
        fun newPasswordlessInstance(phoneNumber: String, phoneNumberCountryCode: String, isPasswordlessUser: Boolean) = VerifyPhoneNumberFragment().apply {
            val args = Bundle()
            args.putString(PHONE_NUMBER_KEY, phoneNumber)
            args.putString(PHONE_NUMBER_COUNTRY_CODE_KEY, phoneNumberCountryCode)
            args.putBoolean(IS_AFTER_IN_APP_KEY, true)
            args.putBoolean(IS_FOR_EXISTING_USER_KEY, isPasswordlessUser)
            arguments = args
        }

        // Decodes an obfuscated character sequence into out[0], one character at a time through reflection.
        private fun decodeWithKey(encoded: CharArray, offset: Int, out: Array<Any?>) {
            // The first four prepared characters act as a repeating key and are dropped from the
            // output: a prepared array of 9 decodes positions 4 to 8 into a 5-character string.
            val state = CipherState()
            val chars = CipherState.prepare(decodeKey xor 0xa63dac03fae59bfL, encoded, offset)
            state.position = 4
            // The loop itself never increments state.position; progress depends on the reflected
            // call at the bottom, which receives the state object as both arguments.
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val position = state.position
                // Each character is XORed with the key character at position % 4, then decoded by
                // the reflected method together with its offset from the first output slot and
                // decodeKey.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val charOffset = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    val decodeArgs = arrayOfNulls<Any>(3)
                    decodeArgs[2] = key
                    decodeArgs[1] = charOffset
                    decodeArgs[0] = mixed
                    var method = ReflectionCache.methods.get(1555872303)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            MotionEvent.axisFromString("") + 2860,
                            (View.resolveSizeAndState(0, 0, 0) + 21760).toChar(),
                            (Process.getThreadPriority(0) + 20 shr 6) + 17
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1555872303, method)
                    }
                    (method as Method).invoke(null, *decodeArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    var method = ReflectionCache.methods.get(1197229024)
                    if (method == null) {
                        val classSeed = 1431 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            classSeed,
                            (1 - elapsedCpuTime.compareTo(0L)).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 40
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1197229024, method)
                    }
                    (method as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a name from DECODE_TABLE into out[0].
        private fun decodeFromTable(lengthSeed: Short, valueSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            val table: ByteArray? = DECODE_TABLE
            // With lengthSeed 1 the output has 17 + 28 = 45 bytes; the first byte is value, and
            // each later byte is the previous one plus the next table byte minus 15.
            val length = lengthSeed * 17 + 28
            var index = 48 - indexSeed * 44
            var value = 82 - valueSeed * 5
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                value = index + value - 15
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String(bytes, hibyte) constructor with hibyte 0 turns each byte into
                    // the char with that low 8 bits, so a negative byte gives a char from 128 to
                    // 255.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                position++
                value = value + table!![index] - 15
                index++
            }
        }

        // Decodes a name from decodeBytes into out[0].
        private fun decodeFromBytes(indexSeed: Byte, lengthSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            val source: ByteArray? = decodeBytes
            // With lengthSeed 2 the output has 2 * 3 + 16 = 22 bytes; index is incremented before
            // each read, so the first source byte used is at indexSeed + 5.
            var value = 106 - valueSeed
            val length = lengthSeed * 3 + 16
            var index = indexSeed + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = value - last + 2
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                val current = source!![index]
                position = next
                // Each later byte is the previous value minus the current source byte plus 2.
                value = value - current + 2
            }
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = -304881466640605503L
        }
    }
}
