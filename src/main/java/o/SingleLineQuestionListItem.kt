/*
 * Runs the sign-up terms step. The fragment inflates its layout, hands itself to the presenter,
 * and wires one checkbox and several tappable views to its own listener methods. Ticking the
 * checkbox enables the confirm button. Tapping that button passes a ConfirmTermsAction to
 * doIfHasInternetConnectivity; the action reads or rebuilds a cached pair of int arrays through
 * reflection, reports when their first entries differ, and then asks the presenter to confirm the
 * terms. A client token from the presenter starts an activity whose PayPal nonce goes to the
 * presenter before the host moves to the next screen.
 */
package o
import o.TransitionType as ScreenTransition
import o.ReflectionCache as ProtectedClasses
import androidx.activity.result.contract.ActivityResultContracts as ResultContracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatCheckBox
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.commonlibrary.ui.widget.UnderlineTextView
import com.bp.mobile.bpme.uk.R
import com.braintreepayments.api.PayPalAccountNonce
import java.lang.reflect.Method
import kotlin.math.sign

// Guess: the base it names is this file's abstract terms screen.
class SingleLineQuestionListItem : TermsConditionsFragment() {

    /**
     * Only the presenter changes; every lifecycle, listener and PayPal method is inherited.
     * presenterOf() still casts this SimpleTermsPresenter to NonceListener and throws
     * ClassCastException if it does not implement that interface.
     */
    override fun getPresenter(): BasePresenter {
        return SimpleTermsPresenter()
    }
}

/**
 * Serves as its own view and listener target: the PayPalView methods are final here, so subclasses
 * can swap the presenter but not how the screen reacts to it. Checkbox and click events registered
 * in onViewCreated come straight back to onCheckedChanged and onClick.
 */
abstract class TermsConditionsFragment : BaseFragment(),
    app.PayPalView,
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    /**
     * Set only in onAttach, and only when the attaching context implements LandingHost. While it
     * is null, every navigation, toolbar and intent-building call below is skipped through the
     * safe call rather than failing.
     */
    private var landingHost: LandingHost? = null

    /**
     * Assigned in onAttach before its only use; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var attachedContext: Context

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, which AndroidX requires before the fragment is created. showClientToken is the
     * only caller of launch.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ResultContracts.StartActivityForResult()) {
            if (it != null && it.resultCode == Activity.RESULT_OK) {
                // From API 33 the class-typed getParcelableExtra overload is used, and older
                // releases fall back to the untyped one. Either way, a missing extra or a missing
                // result intent yields null.
                val nonce = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.data?.getParcelableExtra(
                        "result_success_nonce",
                        PayPalAccountNonce::class.java
                    )
                } else {
                    it.data?.getParcelableExtra<PayPalAccountNonce>("result_success_nonce")
                }
                // An OK result without a nonce ends here, so neither the presenter nor the host
                // hears about it.
                if (nonce != null) {
                    // The presenter receives the nonce before the phone number screen is built
                    // with the same nonce and shown, so it already holds it when that screen
                    // appears.
                    presenterOf().onNonceReceived(nonce)
                    // Guess: the tree's screen that takes the sign-up PayPal nonce.
                    val fragment = BasePhoneNumberFragment.newInstance(
                        isFromPayPalRegistration = true,
                        paypalAccountNonce = nonce
                    )
                    landingHost?.showFragmentWithTransition(fragment, true, false, ScreenTransition.SLIDE_RIGHT)
                }
            } else if (it != null && it.resultCode == Activity.RESULT_CANCELED) {
                it.data?.getStringExtra("result_error")
            }
        }

    /**
     * Called through the base class to create the presenter; requireContext() throws
     * IllegalStateException if this runs while the fragment is not attached.
     */
    override fun getPresenter(): BasePresenter {
        return TermsConditionsPresenter(
            requireContext(),
            TermsRepositoryImpl(),
            SchedulerProvider.getInstance()
        )
    }

    /**
     * The screen name is set on attach, before onCreateView. The host lookup is a safe cast, so a
     * context that is not a LandingHost leaves landingHost null instead of throwing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "reg_terms_conditions_screen"
        attachedContext = context
        landingHost = attachedContext as? LandingHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager adds the returned view itself.
        return inflater.inflate(2131558760, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before any listener is set, so the presenter has its view by the time the
        // first user event can arrive.
        presenterOf().initView(this)
        // onViewCreated runs after onCreateView, so requireView() returns the new view. Each id
        // must exist in the layout, or the listener call on the missing result throws
        // NullPointerException.
        requireView().findViewById<AppCompatCheckBox>(R.id.terms_check_box)
            .setOnCheckedChangeListener(this)
        requireView().findViewById<CustomLoadingButton>(R.id.confirm_terms).setOnClickListener(this)
        requireView().findViewById<UnderlineTextView>(R.id.terms_text_view)
            .setOnClickListener(this)
        requireView().findViewById<UnderlineTextView>(R.id.privacy_statement_text_view)
            .setOnClickListener(this)
        requireView().findViewById<UnderlineTextView>(R.id.privacy_collection_text_view)
            .setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Repeats on every resume, so coming back from the launched activity or another screen
        // restores the toolbar title, back icon and background; without a host nothing happens.
        landingHost?.apply {
            addContentView()
            requireActivity()
            // onToolbarNavigation sits inside a lambda, so it runs only when the toolbar's
            // navigation is used, not while the toolbar is being set up.
            showToolbar(
                "Register",
                R.drawable.ic_back,
                R.drawable.gradient_background,
                { onToolbarNavigation() },
                0
            )
        }
    }

    /**
     * Does nothing without a host. Otherwise the host turns the token into the intent and the
     * launcher starts it with no launch options; the reply is handled in resultLauncher.
     */
    final override fun showClientToken(token: String) {
        landingHost?.let {
            resultLauncher.launch(it.buildIntent(token), null)
        }
    }

    /**
     * The OK label comes from the hosting activity, so when the fragment has no activity the let
     * block is skipped and no dialog appears.
     */
    final override fun showError() {
        activity?.getString(android.R.string.ok)?.let {
            showSimpleDialogWithDismissOnPositiveButton(
                "Error",
                "Sorry, something went wrong. Please try again.",
                it
            )
        }
    }

    /**
     * Only the terms checkbox changes the button; for any other sender, the button's current
     * enabled state is assigned back unchanged. Example: ticking the box gives isChecked true, so
     * confirm_terms becomes enabled, and unticking disables it again.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        requireView().findViewById<CustomLoadingButton>(R.id.confirm_terms).isEnabled =
            when (buttonView.id) {
                R.id.terms_check_box -> isChecked
                else -> requireView().findViewById<CustomLoadingButton>(R.id.confirm_terms).isEnabled
            }
    }

    override fun onClick(view: View) {
        // Each branch matches a view id registered in onViewCreated; an id without a branch is
        // ignored.
        when (view.id) {
            R.id.terms_text_view -> {
                // Both link branches read a URL from a string resource and open it through
                // openLink.
                openLink(getString(2131888137))
            }

            R.id.privacy_statement_text_view -> {
                openLink(getString(2131887755))
            }

            R.id.confirm_terms -> {
                // The action is not run directly. doIfHasInternetConnectivity receives it and
                // decides whether to invoke it, and the action ends by calling confirmTerms on the
                // presenter.
                doIfHasInternetConnectivity(ConfirmTermsAction(this))
            }
        }
    }

    final override fun showLoading(isLoading: Boolean) {
        // Called by the presenter to toggle the spinner on the confirm button; requireView()
        // throws IllegalStateException if the view is already gone.
        requireView().findViewById<CustomLoadingButton>(R.id.confirm_terms).loading = isLoading
    }

    override fun onDetach() {
        // The callback is cleared only when the host is also a BaseCommunicationApi; landingHost
        // itself is not reset here.
        super.onDetach()
        (landingHost as? com.bp.mobile.bpme.commonlibrary.api.communication.BaseCommunicationApi)?.setCallback(null)
    }

    private fun openLink(url: String) {
        // Uri.parse does not validate the string, so a malformed URL reaches UriOpener as it is.
        UriOpener.openUri(Uri.parse(url), requireContext())
    }

    private fun onToolbarNavigation() {
        // The analytics event is sent before navigating back to the landing screen, with the event
        // name read from a string resource.
        val eventName = getString(2131886324)
        AnalyticsTracker.trackEvent(eventName, requireContext())
        val fragment = LandingFragment.newInstance() // guess: the landing screen sign-up started from
        landingHost?.showFragmentWithTransition(fragment, false, true, ScreenTransition.SLIDE_RIGHT)
    }

    /**
     * Casts on every call instead of caching the result, so basePresenter must implement
     * NonceListener whenever this runs, or a ClassCastException follows.
     */
    private fun presenterOf(): NonceListener = basePresenter as NonceListener

    // Checks the cached protection state, reports a mismatch and then confirms the terms.
    private class ConfirmTermsAction(
        private val fragment: TermsConditionsFragment
    ) : () -> Unit {

        /**
         * Works in three stages. First it decides whether the cached state is still fresh. Then it
         * either reads the cache or rebuilds and stores it with a new timestamp. Finally it
         * compares one entry from each of two cache arrays before calling confirm. Every reflected
         * member name is produced at run time by one of the companion decoders, and every class
         * comes from ProtectedClasses.resolve.
         */
        override fun invoke() {
            val cache: Array<*>
            var cacheFresh = false
            // Any failure while reading the stored time or the clock becomes a RuntimeException
            // with neither message nor cause, and the action stops before confirm.
            try {
                val holderClass = ProtectedClasses.resolve(
                    185 - Drawable.resolveOpacity(0, 0),
                    (54293 - KeyEvent.getDeadChar(0, 0)).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                ) as Class<*>
                // With d as fieldNameData[14], the time field name is decoded from (d - 1, d - 1,
                // d) and the cache field name from (d, d, d - 1) at every access. Each field is
                // therefore read and written under the same name.
                val lengthSeed = (fieldNameData[14] - 1).toByte()
                val offsetSeed = fieldNameData[14]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(lengthSeed, lengthSeed.toInt(), offsetSeed, timeFieldName)
                val storedTime = holderClass.getField(timeFieldName[0] as String).getLong(null)
                // A stored time of -1 skips the clock check and leaves the cache stale. Otherwise
                // the cache is fresh while the reflected clock reads no more than storedTime +
                // 1851. Example: with a stored 10000, a clock reading of 11000 is fresh and 12000
                // is stale.
                if (storedTime != -1L) {
                    val expiry = storedTime + 1851L
                    val timeSourceName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        charArrayOf(),
                        KeyEvent.normalizeMetaState(0),
                        charArrayOf(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        timeSourceName
                    )
                    val timeSourceClass = Class.forName(timeSourceName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        charArrayOf(),
                        2126806825 - View.MeasureSpec.getMode(0),
                        charArrayOf(),
                        ((Process.myPid() shr 22) + 26475).toChar(),
                        timeMethodName
                    )
                    if (expiry >= timeSourceClass.getDeclaredMethod(timeMethodName[0] as String)
                            .invoke(null) as Long
                    ) {
                        cacheFresh = true
                    }
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // A fresh cache is read straight from the static field on the holder class, with no
            // context, token or clock calls.
            if (cacheFresh) {
                val holderClass = ProtectedClasses.resolve(
                    185 - View.resolveSize(0, 0),
                    (54293 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    View.resolveSize(0, 0) + 22
                ) as Class<*>
                val lengthSeed = fieldNameData[14]
                val valueSeed = lengthSeed
                val cacheFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(lengthSeed, valueSeed.toInt(), (valueSeed - 1).toByte(), cacheFieldName)
                cache = holderClass.getField(cacheFieldName[0] as String).get(null) as Array<*>
            } else {
                // On the stale path, a Context comes from a reflected static no-argument method
                // and is narrowed to its application context before use.
                val contextSourceName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    charArrayOf(),
                    ViewConfiguration.getJumpTapTimeout() shr 16,
                    charArrayOf(),
                    (7792 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                    contextSourceName
                )
                val contextSourceClass = Class.forName(contextSourceName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    charArrayOf(),
                    Gravity.getAbsoluteGravity(0, 0),
                    charArrayOf(),
                    (29634 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                    contextMethodName
                )
                var context = contextSourceClass.getMethod(contextMethodName[0] as String)
                    .invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // With no context the cache cannot be rebuilt, so the action confirms the terms at
                // once and skips both the comparison and any report.
                if (context == null) {
                    confirm()
                    return
                }
                // The token is an Int returned by a reflected static method that takes one Object,
                // and this action is passed as that argument.
                val token = try {
                    val args = arrayOf<Any?>(this)
                    val offsetSeed = classNameData[25]
                    val valueSeed = (-classNameData[32]).toByte()
                    val lengthSeed = classNameData[9]
                    val className = arrayOfNulls<Any>(1)
                    decodeClassName(offsetSeed, valueSeed.toInt(), lengthSeed.toInt(), className)
                    val helperClass = Class.forName(className[0] as String)
                    val methodSeed = (-classNameData[31]).toByte()
                    val methodLength = classNameData[9]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeClassName(
                        methodSeed,
                        (methodSeed.toInt() and 0x38).toByte().toInt(),
                        methodLength.toInt(),
                        methodName
                    )
                    helperClass.getMethod(methodName[0] as String, Any::class.java)
                        .invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException.
                    // Rethrowing its cause lets the original exception propagate, and every
                    // reflected call in this class follows the same pattern.
                    throw e.cause ?: e
                }
                cache = try {
                    // The state method gets the application context, the token and 0, in an order
                    // that matches the parameter types built below: a reflected class first, then
                    // Int twice.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = token
                    args[0] = context
                    // memberNameKey and 3 is 61 and 3, which is 1, so classSeed is 1 and
                    // classOffset is 0, and decodeMemberName produces a name of 28 - 2 = 26 bytes.
                    val classSeed = (memberNameKey and 3).toByte()
                    val classOffset = (classSeed - 1).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeMemberName(classSeed.toShort(), classOffset.toInt(), classOffset, className)
                    val stateClass = Class.forName(className[0] as String)
                    val methodSeed: Byte = 0
                    val methodOffset = (methodSeed + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(methodSeed.toShort(), methodOffset.toInt(), methodOffset, methodName)
                    val name = methodName[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    // classNameKey ushr 1 is 75 ushr 1, which is 37, so decodeClassName starts its
                    // offset at 40 - 37 = 3.
                    val typeSeed = (classNameKey ushr 1).toByte()
                    val typeValue = classNameData[25]
                    val typeName = arrayOfNulls<Any>(1)
                    decodeClassName(typeSeed, typeValue.toInt(), typeValue.toInt(), typeName)
                    parameterTypes[0] = Class.forName(typeName[0] as String)
                    parameterTypes[1] = Int::class.java
                    parameterTypes[2] = Int::class.java
                    stateClass.getMethod(name, *parameterTypes).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val cacheClassIndex = TextUtils.indexOf("", '0', 0, 0) + 186
                val maxVolume = AudioTrack.getMaxVolume()
                val cacheHolderClass = ProtectedClasses.resolve(
                    cacheClassIndex,
                    (54294 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 22
                ) as Class<*>
                val cacheSeed = fieldNameData[14]
                val cacheValue = cacheSeed
                val cacheFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(cacheSeed, cacheValue.toInt(), (cacheValue - 1).toByte(), cacheFieldName)
                // The cache field is written before the time field. On this path, the timestamp is
                // set only after the cache it dates has been stored.
                cacheHolderClass.getField(cacheFieldName[0] as String).set(null, cache)
                val now = try {
                    val timeSourceName = arrayOfNulls<Any>(1)
                    val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    decodeChars(
                        charArrayOf(),
                        charArrayOf(),
                        absoluteGravity,
                        charArrayOf(),
                        (packedPosition.sign + 1).toChar(),
                        timeSourceName
                    )
                    val timeSourceClass = Class.forName(timeSourceName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        charArrayOf(),
                        2126806825 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        charArrayOf(),
                        (26475 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        timeMethodName
                    )
                    timeSourceClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClassIndex = View.getDefaultSize(0, 0) + 185
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val timeHolderClass = ProtectedClasses.resolve(
                    timeClassIndex,
                    (elapsedRealtime.sign + 54292).toChar(),
                    (Process.myPid() shr 22) + 22
                ) as Class<*>
                val timeSeed = (fieldNameData[14] - 1).toByte()
                val timeOffset = fieldNameData[14]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeSeed, timeSeed.toInt(), timeOffset, timeFieldName)
                // This value is what the first stage reads back on the next confirm and adds 1851
                // to.
                timeHolderClass.getField(timeFieldName[0] as String).set(null, now)
            }
            // Both cache entries must be IntArray with at least one element; any other shape
            // throws ClassCastException or ArrayIndexOutOfBoundsException. Example: cache[0] = [7]
            // and cache[1] = [7] match, so no report is made and confirm follows directly.
            val expected = (cache[1] as IntArray)[0]
            val actual = (cache[0] as IntArray)[0]
            if (actual != expected) {
                // On a mismatch, two detail values are collected for the report, each from a
                // reflected static method that receives the whole cache.
                val details = ArrayList<Any?>()
                val firstDetail = try {
                    val args = arrayOf<Any?>(cache)
                    // Each reflected Method is looked up once and kept in
                    // ProtectedClasses.methodCache under a fixed int key, so later calls skip
                    // class resolution and getMethod.
                    var method = ProtectedClasses.methodCache.get(1833973659)
                    if (method == null) {
                        method = (ProtectedClasses.resolve(
                            View.resolveSizeAndState(0, 0, 0) + 1609,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 58381).toChar(),
                            15 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompat\$CustomActionResultReceiver",
                            Array<Any>::class.java
                        )
                        ProtectedClasses.methodCache.put(1833973659, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(firstDetail)
                val secondDetail = try {
                    val args = arrayOf<Any?>(cache)
                    var method = ProtectedClasses.methodCache.get(495331956)
                    if (method == null) {
                        method = (ProtectedClasses.resolve(
                            1609 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (58381 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 16
                        ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        ProtectedClasses.methodCache.put(495331956, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(secondDetail)
                // The report carries actual, expected, the constant 8 and both details, and it is
                // submitted before the sink call below.
                val report = IntegrityReport(actual, expected, 8, details)
                IntegrityReporter.submit(report)
                // Keeps the upper 32 bits of packedValue and sets bit 34. The mask matters because
                // shr is arithmetic: a negative packed value would otherwise leave ones above bit
                // 31. Example: 0x0000000500000007 gives 5, then 0x400000005.
                val code = ((report.packedValue() shr 32) and 0xffffffffL) or 0x400000000L
                // The sink is whatever a reflected static no-argument method named read returns,
                // and it becomes the receiver of the next reflected call.
                val sink = try {
                    var method = ProtectedClasses.methodCache.get(-1673901625)
                    if (method == null) {
                        val classIndex = 1677 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ProtectedClasses.resolve(
                            classIndex,
                            (64207 - elapsedRealtimeNanos.sign).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 23
                        ) as Class<*>).getMethod("read")
                        ProtectedClasses.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val messages = report.messages
                // Passes 643023117, the computed code, the report's messages and a null String to
                // a method on the sink, in the order of its Int, Long, List, String signature.
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = messages
                    args[1] = code
                    args[0] = 643023117
                    var method = ProtectedClasses.methodCache.get(-735957005)
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", '0', 0, 0) + 1652
                        val classKey = View.combineMeasuredStates(0, 0).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ProtectedClasses.resolve(
                            classIndex,
                            classKey,
                            27 - uptimeMillis.sign
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.java,
                            Long::class.java,
                            List::class.java,
                            String::class.java
                        )
                        ProtectedClasses.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(sink, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Reached after a match and after a reported mismatch alike, so a mismatch alone does
            // not block confirmation; only an exception thrown above does.
            confirm()
        }

        /**
         * Shared by the no-context shortcut and the normal end of invoke.
         */
        fun confirm() {
            fragment.presenterOf().confirmTerms()
        }

        /**
         * Holds the byte tables and int keys the decoders read; classNameData and the three cipher
         * keys are var, and the rest are fixed.
         */
        private companion object {
            val cipherMethodData = byteArrayOf()
            const val cipherMethodKey = 12
            val memberNameData = byteArrayOf()
            const val memberNameKey = 61
            val fieldNameData = byteArrayOf()
            const val fieldNameKey = 82
            private var classNameData = byteArrayOf()
            const val classNameKey = 75
            private var cipherLongKey = 4770475867203134022L
            private var cipherCharKey = '\u6bd4'
            private var cipherIntKey = -92902444

            /**
             * Builds a String of input's length from working copies of keySeed and tableSeed, so
             * the caller's arrays are not modified. keySeed needs at least one element and
             * tableSeed at least three, because keys[0] and table[2] are set before the loop.
             */
            fun decodeChars(
                input: CharArray,
                keySeed: CharArray,
                shift: Int,
                tableSeed: CharArray,
                mask: Char,
                out: Array<Any?>
            ) {
                val state = CipherState()
                val keyLength = keySeed.size
                val keys = CharArray(keyLength)
                val tableLength = tableSeed.size
                val table = CharArray(tableLength)
                System.arraycopy(keySeed, 0, keys, 0, keyLength)
                System.arraycopy(tableSeed, 0, table, 0, tableLength)
                keys[0] = (keys[0].code xor mask.code).toChar()
                table[2] = (table[2].code + shift.toChar().code).toChar()
                val outputLength = input.size
                val output = CharArray(outputLength)
                // Each pass asks reflected helpers, given the shared CipherState, for a table
                // index and a key index, then feeds the state a step and a table character, and
                // finally mixes a new table entry.
                state.index = 0
                while (state.index < outputLength) {
                    val tableIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = ProtectedClasses.methodCache.get(-1764992933)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val helperClass = ProtectedClasses.resolve(
                                607 - zoomControlsTimeout.sign,
                                (1 - uptimeMillis.sign).toChar(),
                                KeyEvent.keyCodeFromString("") + 22
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset = seed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeCipherMethodName(
                                seed.toShort(),
                                offset.toInt(),
                                (offset.toInt() or 6).toByte().toShort(),
                                methodName
                            )
                            method = helperClass.getMethod(methodName[0] as String, Any::class.java)
                            ProtectedClasses.methodCache.put(-1764992933, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = ProtectedClasses.methodCache.get(-1905381254)
                        if (method == null) {
                            method = (ProtectedClasses.resolve(
                                MotionEvent.axisFromString("") + 2509,
                                (10264 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                View.MeasureSpec.getSize(0) + 21
                            ) as Class<*>).getMethod("", Any::class.java)
                            ProtectedClasses.methodCache.put(-1905381254, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // keys[state.index % 4] cycles through the first four keys, so index 5 uses
                    // keys[1]; that code times 32718 goes to the third helper together with
                    // table[tableIndex].
                    val step = keys[state.index % 4].code * 32718
                    val tableChar = table[tableIndex]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = tableChar.code
                        args[1] = step
                        args[0] = state
                        var method = ProtectedClasses.methodCache.get(-673376771)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val classIndex = globalActionKeyTimeout.sign + 1342
                            val classKey = (50414 - KeyEvent.getDeadChar(0, 0)).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val helperClass = ProtectedClasses.resolve(
                                classIndex,
                                classKey,
                                elapsedRealtimeNanos.sign + 2
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset = seed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeCipherMethodName(
                                seed.toShort(),
                                offset.toInt(),
                                (offset + 1).toByte().toShort(),
                                methodName
                            )
                            method = helperClass.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            ProtectedClasses.methodCache.put(-673376771, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixStep = keys[keyIndex].code * 32718
                    val mixChar = table[tableIndex]
                    val mixed = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = mixChar.code
                        args[0] = mixStep
                        var method = ProtectedClasses.methodCache.get(1551168855)
                        if (method == null) {
                            val classIndex = 1352 - Color.argb(0, 0, 0, 0)
                            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val helperClass = ProtectedClasses.resolve(
                                classIndex,
                                (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 41
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset = seed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeCipherMethodName(seed.toShort(), offset.toInt(), offset.toShort(), methodName)
                            method = helperClass.getMethod(
                                methodName[0] as String,
                                Int::class.java,
                                Int::class.java
                            )
                            ProtectedClasses.methodCache.put(1551168855, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mixed char replaces table[keyIndex] and state.value replaces
                    // keys[keyIndex], so each later character is produced from the updated arrays.
                    table[keyIndex] = mixed
                    keys[keyIndex] = state.value
                    // Each output char is the input char XOR the updated key XOR a value derived
                    // from the three companion keys, each XORed with the same 64-bit constant;
                    // only the low 16 bits survive toInt().toChar().
                    output[state.index] = ((input[state.index].code xor keys[keyIndex].code).toLong() xor
                            (cipherLongKey xor 0xB47AB424FA766BD4UL.toLong()) xor
                            (cipherIntKey.toLong() xor 0xB47AB424FA766BD4UL.toLong()).toInt().toLong() xor
                            (cipherCharKey.code.toLong() xor 0xB47AB424FA766BD4UL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                }
                out[0] = String(output)
            }

            /**
             * Produces lengthSeed * 8 + 20 bytes. The first byte is valueSeed * 9 + 73, and each
             * next one subtracts fieldNameData[offset], with offset starting at offsetSeed * 27 +
             * 4. Example: lengthSeed 1 and offsetSeed 0 give 28 bytes read from indexes 4 to 30. A
             * lengthSeed below -2 makes the length negative, and ByteArray throws.
             */
            fun decodeFieldName(lengthSeed: Byte, valueSeed: Int, offsetSeed: Byte, out: Array<Any?>) {
                var offset = offsetSeed * 27 + 4
                var current = valueSeed * 9 + 73
                val length = lengthSeed * 8 + 20
                val source: ByteArray? = fieldNameData
                val decoded = ByteArray(length)
                var pos: Int
                if (source == null) {
                    current = offset + -length
                    pos = 0
                    offset++
                } else {
                    pos = 0
                }
                while (true) {
                    decoded[pos] = current.toByte()
                    if (++pos == length) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                        // byte -1 becomes U+00FF and no byte is dropped or merged.
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    current += -source!![offset]
                    offset++
                }
            }

            /**
             * Produces 28 - lengthSeed * 2 bytes starting from 111 - valueSeed * 29. Each next
             * byte subtracts memberNameData[offset] plus 5, with offset starting at offsetSeed *
             * 25 + 4. A lengthSeed of 14 or more leaves no room for the first byte, and the call
             * throws.
             */
            fun decodeMemberName(lengthSeed: Short, offsetSeed: Int, valueSeed: Byte, out: Array<Any?>) {
                val source: ByteArray? = memberNameData
                val length = 28 - lengthSeed * 2
                var current = 111 - valueSeed * 29
                var offset = offsetSeed * 25 + 4
                val decoded = ByteArray(length)
                var pos = -1
                val last = length - 1
                if (source == null) {
                    var next = offset
                    next++
                    pos = -1
                    current = current + -offset - 5
                    offset = next
                }
                while (true) {
                    pos++
                    decoded[pos] = current.toByte()
                    if (pos == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val step = source!![offset]
                    offset++
                    current = current + -step - 5
                }
            }

            /**
             * Produces lengthSeed * 4 + 1 bytes starting at 109 - valueSeed, adding
             * cipherMethodData[offset] for each next byte from offset offsetSeed * 3 + 4. Every
             * caller here passes lengthSeed 0, so the length is 1, the loop returns after the
             * first byte, and the table is never read.
             */
            fun decodeCipherMethodName(lengthSeed: Short, offsetSeed: Int, valueSeed: Short, out: Array<Any?>) {
                var current = 109 - valueSeed
                var offset = offsetSeed * 3 + 4
                val length = lengthSeed * 4 + 1
                val source: ByteArray? = cipherMethodData
                val decoded = ByteArray(length)
                val last = length - 1
                var pos: Int
                if (source == null) {
                    pos = 0
                    var next = offset
                    next++
                    current = offset + current
                    offset = next
                } else {
                    pos = 0
                }
                while (true) {
                    decoded[pos] = current.toByte()
                    if (pos == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val step = source!![offset]
                    pos++
                    offset++
                    current += step
                }
            }

            /**
             * Produces 23 - lengthSeed * 7 bytes starting at valueSeed + 97. Offset begins at 40 -
             * offsetSeed but is advanced before the first read, so the first table index is 41 -
             * offsetSeed, and each next byte subtracts that entry plus 4. A lengthSeed of 3 gives
             * 2 bytes; 4 or more gives a negative length and throws.
             */
            fun decodeClassName(offsetSeed: Byte, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
                var offset = 40 - offsetSeed
                var current = valueSeed + 97
                val length = 23 - lengthSeed * 7
                val source: ByteArray? = classNameData
                val decoded = ByteArray(length)
                val last = length - 1
                var pos: Int
                if (source == null) {
                    current = current - last - 4
                    pos = 0
                } else {
                    pos = 0
                }
                while (true) {
                    decoded[pos] = current.toByte()
                    offset++
                    if (pos == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val step = source!![offset]
                    pos++
                    current = current - step - 4
                }
            }
        }
    }

    companion object
}
