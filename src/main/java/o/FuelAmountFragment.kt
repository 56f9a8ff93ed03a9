/*
 * Runs the screen where a user picks how much fuel to buy and how to pay for it. The fragment
 * binds itself to the inherited basePresenter, forwards clicks and switch changes to it, and draws
 * whatever the presenter pushes back through the FuelAmountView methods. An amount comes either
 * from the fill-tank switch or from a picker dialog whose 5-step stepper is clamped to minAmount
 * and maxAmount. For fuel card payments, text fields are built at runtime and their validity is
 * kept in inputValues to enable or disable the review button. maximumAmount runs a reflective
 * check, with class and member names built by the companion's decode helpers, before it returns
 * maxAmount.
 */
package o

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat as ColorResolver
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import app.FuelAmountType as FuelAmount
import app.FullTank as FullTankAmount
import app.FixedAmount
import androidx.core.graphics.drawable.DrawableCompat as TintHelper
import o.InteractionTracker as ButtonTracker

/**
 * Abstract and generic over the presenter type, so subclasses fix P while this class calls it
 * through basePresenter, which comes from RandomSampling. The fragment is its own
 * View.OnClickListener and OnCheckedChangeListener, so onClick and onCheckedChanged must tell
 * their sources apart by view id.
 */
abstract class FuelAmountFragment<P : FuelAmountPresenter> : RandomSampling<P>(), FuelAmountView,
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the fuel card fields built by showFuelCardFields, in the order of the hint texts.
     * onViewCreated replaces it with a new empty list each time. clearInputError and
     * resetFirstInputError index it without bounds checks, so callers must pass an index that
     * exists.
     */
    lateinit var inputLayouts: MutableList<TextInputLayout>
    /**
     * Assigned only by showConfirmationDialog. confirmDialog and cancelConfirmationDialog dismiss
     * it, so they must run after that dialog has been shown; before that, the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var dialogHolder: Dialog
    /**
     * Lower bound for the stepper and for onAmountSelected. onViewCreated sets it to 5.
     */
    private var minAmount: Int = 0
    /**
     * Upper bound for the stepper and for onAmountSelected. onViewCreated copies it from
     * AmountSettings.maxAmount.
     */
    private var maxAmount: Int = 0
    /**
     * Stays true for the life of the fragment instance, so loadInitialData runs once even when
     * onViewCreated runs again after the view is rebuilt from the back stack.
     */
    private var initialized: Boolean = false
    /**
     * onStart creates a new listener each time and registers it. onStop unregisters this same
     * reference, so the two calls must stay paired.
     */
    private var receiverHolder: FeatureFlagChangeListener? = null
    private lateinit var currencySymbol: String
    /**
     * Keeps showInfoAlert from stacking a second alert while one is open. onInfoAlertConfirmed
     * clears it.
     */
    private var feedbackDialogShown: Boolean = false
    @JvmField
    protected var feedbackHolder: SubscriptionHolder? = null
    /**
     * Keys are the hint texts of the tracked fields, and each value says whether that field holds
     * valid input. showFuelCardFields inserts only the registration and mileage entries.
     * updateInputValidity ignores keys that aren't present, so the account number and vehicle code
     * fields never affect updateReviewButtonState.
     */
    lateinit var inputValues: HashMap<String, Boolean>
    private val emptyCurrencyText: String = ""
    /**
     * Vertical margin in dp above and below the fees caption added by showInfoCaption.
     */
    private val captionMarginDp: Int = 8
    /**
     * Margin in dp between the bottom of the fuel card field container and the review button,
     * applied through the ConstraintSet in showFuelCardFields.
     */
    private val reviewButtonMarginDp: Int = 24
    /**
     * Negative dp value used as the left and right margins of each fuel card field. For example,
     * -4 dp at a density of 2.0 becomes -8 px.
     */
    private val inputFieldMarginDp: Int = -4

    protected fun minimumAmount(): Int = minAmount

    // The amount row's hooks (RandomSampling): the fields and the amount limits.
    override val textInputLayouts: List<TextInputLayout> get() = inputLayouts
    override fun paymentDetails(): Int = minimumAmount()
    /**
     * orderDetails goes through maximumAmount, so every read runs the reflective check below.
     * paymentDetails just returns minAmount.
     */
    override fun orderDetails(): Int = maximumAmount()

    // Runs the injected integrity check before handing out the maximum amount
    protected fun maximumAmount(): Int {
        // Decides whether the cached result array can be reused. A static long field is read from
        // a class loaded by ClassLookup. A value of -1 means no stamp yet, so a refresh is forced.
        // Otherwise the stamp plus 1899 is compared with the long returned by a static method. For
        // example, with a stamp of 1000 and a method result of 3000, 2899 < 3000 and a refresh
        // happens; with a result of 2500 the cache is kept.
        val needsRefresh: Boolean = try {
            val holder = ClassLookup.loadClass(
                (ViewConfiguration.getEdgeSlop() shr 16) + 277,
                (9655 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                24 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            ) as Class<*>
            val first = (decodeTableA[17] + 1).toByte()
            val second = (-decodeTableA[17]).toByte()
            // The field name is rebuilt by decodeMemberName from decodeTableA[17]. The timestamp
            // write near the end of this method decodes a name with the same arguments.
            val timestamp = holder.getField(decodeMemberName(first.toShort(), first, second.toInt())).getLong(null)
            if (timestamp == -1L) {
                true
            } else {
                val expiry = timestamp + 1899L
                val clock = Class.forName(
                    decryptName(
                        TextUtils.indexOf("", '0') - 596378134,
                        -76 - (ViewConfiguration.getTouchSlop() shr 8),
                        (45 - Color.blue(0)).toByte(),
                        signOf(SystemClock.elapsedRealtimeNanos()) + 241951191,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort()
                    )
                )
                val now = clock.getDeclaredMethod(
                    decryptName(
                        (ViewConfiguration.getTouchSlop() shr 8) - 596378113,
                        (ViewConfiguration.getLongPressTimeout() shr 16) - 76,
                        ((ViewConfiguration.getTapTimeout() shr 16) - 114).toByte(),
                        241951196 - (ViewConfiguration.getTouchSlop() shr 8),
                        (signOf(SystemClock.elapsedRealtime()) - 1).toShort()
                    )
                ).invoke(null) as Long
                expiry < now
            }
        } catch (e: Exception) {
            // Any failure while reading the stamp or the clock-like method becomes a
            // RuntimeException with no message and no cause.
            throw RuntimeException()
        }

        // Holds two IntArrays whose first elements are compared below: index 0 is the actual value
        // and index 1 the expected one.
        val results: Array<*>
        if (!needsRefresh) {
            // Cached path: the array is read from a static field whose name is decoded with the
            // same arguments used by the field write later in the refresh branch.
            val holder = ClassLookup.loadClass(
                276 - TextUtils.lastIndexOf("", '0', 0),
                (signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 9654).toChar(),
                signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 25
            ) as Class<*>
            val first = (-decodeTableA[17]).toByte()
            val second = first
            results = holder.getField(decodeMemberName(first.toShort(), second, (second - 1).toByte().toInt()))
                .get(null) as Array<*>
        } else {
            // Refresh path: a class and then its static no-argument method are found by names from
            // decryptName. The method's result is taken as a Context, and its application context
            // is used from then on.
            val contextClass = Class.forName(
                decryptName(
                    signOf(TypedValue.complexToFloat(0)) - 596378098,
                    signOf(Process.getElapsedCpuTime()) - 77,
                    (-21 - KeyEvent.getDeadChar(0, 0)).toByte(),
                    ExpandableListView.getPackedPositionGroup(0L) + 241951192,
                    (-16777216 - Color.rgb(0, 0, 0)).toShort()
                )
            )
            var context = contextClass.getMethod(
                decryptName(
                    TextUtils.indexOf("", "", 0, 0) - 596378072,
                    -76 - signOf(TypedValue.complexToFloat(0)),
                    (83 - signOf(ExpandableListView.getPackedPositionForChild(0, 0))).toByte(),
                    241951193 - TextUtils.lastIndexOf("", '0'),
                    View.MeasureSpec.makeMeasureSpec(0, 0).toShort()
                )
            ).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // Without a Context the check and the report are skipped entirely, and maxAmount is
            // returned unchanged.
            if (context == null) {
                return maxAmount
            }
            // Calls a static method that takes one Object parameter, passing this fragment, and
            // takes its Int result as the check value passed on below.
            val check: Int = try {
                val args = arrayOf<Any?>(this)
                val first = (classNameTable[5] + 1).toByte()
                val second = first
                val checkClass = Class.forName(decodeTypeName(first.toShort(), second, second.toInt()))
                val third = (classNameTable[5] + 1).toByte()
                val fourth = (-classNameTable[5]).toByte()
                checkClass.getMethod(decodeTypeName(third.toShort(), fourth, fourth.toInt()), Any::class.java)
                    .invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target method, so the cause is
                // rethrown to surface the real exception. The wrapper itself is rethrown only when
                // it has no cause. Every reflective block in this file follows the same pattern.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Builds an object through a constructor that takes one int, called with a fixed
            // constant. The Constructor is cached in ClassLookup.cache under a fixed key, so the
            // lookup happens only while that entry is absent.
            val reportKey: Any? = try {
                val args = arrayOf<Any?>(-1866960843)
                var constructor = ClassLookup.cache[-1333029412]
                if (constructor == null) {
                    constructor = (ClassLookup.loadClass(
                        234 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        43 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ClassLookup.cache[-1333029412] = constructor
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Invokes a static method with the parameters (Context, int, int, a loaded type),
            // passing the context, the check value, 0 and the object built above. Its Method is
            // cached under its own key, and its Array result becomes the new results.
            val refreshed: Array<*> = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = reportKey
                args[2] = 0
                args[1] = check
                args[0] = context
                var method = ClassLookup.cache[1463304492]
                if (method == null) {
                    val holder = ClassLookup.loadClass(
                        Color.red(0) + 277,
                        (9655 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 24
                    ) as Class<*>
                    val first = (-decodeTableA[17]).toByte()
                    val second = first
                    method = holder.getMethod(
                        decodeMemberName(first.toShort(), second, (second - 1).toByte().toInt()),
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ClassLookup.loadClass(
                            TextUtils.indexOf("", '0') + 409,
                            (28065 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 53
                        ) as Class<*>
                    )
                    ClassLookup.cache[1463304492] = method
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Stores the refreshed array in the static field that the cached path reads, so later
            // calls can reuse it until the stamp expires.
            val resultHolder = ClassLookup.loadClass(
                ExpandableListView.getPackedPositionChild(0L) + 278,
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9655).toChar(),
                24 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ) as Class<*>
            val first = (-decodeTableA[17]).toByte()
            val second = first
            resultHolder.getField(decodeMemberName(first.toShort(), second, (second - 1).toByte().toInt()))
                .set(null, refreshed)
            // Reads a new long from a reflectively found static method. Any failure is again
            // turned into a bare RuntimeException.
            val now: Long = try {
                val clock = Class.forName(
                    decryptName(
                        -596378134 - signOf(SystemClock.elapsedRealtime()),
                        -76 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (45 - Color.red(0)).toByte(),
                        View.resolveSizeAndState(0, 0, 0) + 241951192,
                        ((Process.getThreadPriority(0) + 20) shr 6).toShort()
                    )
                )
                val threadTime = SystemClock.currentThreadTimeMillis()
                clock.getDeclaredMethod(
                    decryptName(
                        TextUtils.indexOf("", "", 0) - 596378113,
                        -75 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (-113 - signOf(Process.getElapsedCpuTime())).toByte(),
                        241951196 - KeyEvent.normalizeMetaState(0),
                        ((Process.getThreadPriority(0) + 20) shr 6).toShort()
                    )
                ).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Writes that long into the field whose name is decoded with the same arguments as the
            // stamp read at the top, so calls within the next 1899 units take the cached path.
            val stampHolder = ClassLookup.loadClass(
                signOf(SystemClock.uptimeMillis()) + 276,
                (9655 - KeyEvent.getDeadChar(0, 0)).toChar(),
                ((Process.getThreadPriority(0) + 20) shr 6) + 24
            ) as Class<*>
            val table = decodeTableA
            val third = (table[17] + 1).toByte()
            val fourth = (-table[17]).toByte()
            stampHolder.getField(decodeMemberName(third.toShort(), third, fourth.toInt())).set(null, now)
            results = refreshed
        }

        // Only the first element of each IntArray is compared. An empty array here throws
        // ArrayIndexOutOfBoundsException.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual != expected) {
            // On a mismatch, an IntegrityReport is built from the actual value, the expected value
            // and 2, and then handed to IntegrityReporter.prepare before its code and details are
            // read.
            val report = IntegrityReport(actual, expected, 2)
            IntegrityReporter.prepare(report)
            // Moves the upper 32 bits of report.code() into the lower 32 and then sets bit 33. For
            // example, 0x0000000500000007 shifted gives 5, and 5 or 0x200000000 gives 0x200000005.
            val code = ((report.code() shr 32) and 0xffffffffL) or 0x200000000L
            // Gets a receiver object from a static no-argument method named "read" on a loaded
            // class, caching the Method.
            val reporter: Any? = try {
                var method = ClassLookup.cache[-1673901625]
                if (method == null) {
                    method = (ClassLookup.loadClass(
                        1676 - signOf(ExpandableListView.getPackedPositionForChild(0, 0)),
                        (64206 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        23 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>).getMethod("read")
                    ClassLookup.cache[-1673901625] = method
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val details: List<String> = report.details
            // Calls a four-parameter method (int, long, List, String) on that receiver with a
            // fixed int, the code above, the report details and a null string.
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = details
                args[1] = code
                args[0] = -1866960843
                var method = ClassLookup.cache[-735957005]
                if (method == null) {
                    method = (ClassLookup.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1651,
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        26 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ClassLookup.cache[-735957005] = method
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
        // The same maxAmount is returned whether or not the values matched. Only an exception
        // changes the outcome of this method.
        return maxAmount
    }

    /**
     * Hides every view of the amount row and the currency. Only when noAdditionalInfo is false
     * does it reveal the fuel card title and field container. It is open so subclasses can change
     * which views are hidden.
     */
    protected open fun hideAmountViews(noAdditionalInfo: Boolean) {
        requireView().findViewById<TextView>(R.id.amount_text_view).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.wallet_image_view).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.info_text_view).visibility = View.GONE
        requireView().findViewById<View>(R.id.second_row_separator).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.amount_value_text_view).visibility = View.GONE
        if (!noAdditionalInfo) {
            requireView().findViewById<TextView>(R.id.fuel_card_additional_info_title).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fuel_card_additional_info_container).visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.currency_text_view).visibility = View.GONE
    }


    /**
     * Creates the shared ConfigurationReader on first use. The same null check comes before every
     * use of ConfigurationReader.instance in this class.
     */
    final override fun showBottomSheet(fragment: Fragment, onConfirm: BottomSheetListener) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.uiManager.showBottomSheet(fragment, true, false, onConfirm)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned in onAttach, so the inherited screenName is set before any view lifecycle
        // callback runs.
        screenName = "select_your_fuel_amount_screen"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fuel_amount, container, false)
    }

    /**
     * The steps run in this order: bind the presenter, enable the menu, load initial data once,
     * reset the field collections, set up the toolbar, read the currency symbol and limits, tell
     * the presenter the view is ready, then wire the listeners, load payment data and attach the
     * banner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter outlives the view: onDestroyView unbinds it when another screen replaces this one.
        basePresenter.initView(this)
        setHasOptionsMenu(true)
        if (!initialized) {
            initialized = true
            basePresenter.loadInitialData()
        }
        // Fresh collections on every view creation, so fields from an earlier view of this
        // instance are no longer tracked.
        inputLayouts = ArrayList()
        inputValues = HashMap()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.uiManager.setupToolbar(
            getString(R.string.fragment_fuel_amount_title),
            R.drawable.ic_close,
            R.drawable.gradient_background,
            CloseToolbarClickListener(this),
            0
        )
        // The symbol for the current locale is kept for showCurrency and the amount picker.
        currencySymbol = CurrencyFormatter.symbol(LocaleSettings.currentLocale())
        requireActivity()
        // The fixed minimum equals the stepper's step of 5, so decreaseAmount can never go below
        // one step.
        minAmount = 5
        maxAmount = AmountSettings.maxAmount
        basePresenter.onViewReady()

        requireView().findViewById<TextView>(R.id.amount_text_view).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.amount_value_text_view).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.wallet_image_view).setOnClickListener(this)
        requireView().findViewById<CustomLoadingButton>(R.id.review_order_button).setOnClickListener(this)
        requireView().findViewById<SwitchCompat>(R.id.fill_my_tank_switch).setOnCheckedChangeListener(this)

        // A ConstraintLayout Group only lists the ids it references, so each referenced view is
        // found from the root view and given this fragment as its click listener. onClick then
        // matches those ids.
        val overlayPaymentMethodsRowGroup: Group = requireView().findViewById(R.id.overlay_payment_method_row)
        for (id in overlayPaymentMethodsRowGroup.referencedIds) {
            overlayPaymentMethodsRowGroup.rootView?.findViewById<View>(id)?.setOnClickListener(this)
        }

        val presenter = basePresenter
        requireActivity()
        // "Tap to select" is the placeholder shown before a payment method is known. The same
        // three presenter calls are made by refreshPaymentMethod in the companion.
        presenter.loadPaymentMethod("Tap to select")
        presenter.refreshPaymentMethods()
        presenter.refreshWallet()

        // Only activities whose layout has a banner_container get the feedback snackbar. Its close
        // button gets an empty action, and the subscriptions live in a new CompositeDisposable
        // owned by the holder.
        activity?.findViewById<ViewGroup>(R.id.banner_container)?.let { bannerContainer ->
            val disposable = CompositeDisposable()
            val banner = FeedbackSnackbar.make(bannerContainer, -2, true)
            val onClose: () -> Unit = {}
            banner.view.findViewById<ImageView>(R.id.close_image)
                .setOnClickListener(SnackbarActionListener(onClose, banner))
            val action = AppSchedulers
            val startButton = getString(R.string.earn_more_points)
            val holder = SubscriptionHolder(disposable, banner, action, startButton)
            holder.subscribe()
            feedbackHolder = holder
        }
    }

    /**
     * Releases the banner's subscriptions and hides its snackbar so neither outlives the view that
     * onViewCreated attached them for.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.feedbackHolder?.let {
            it.disposables.clear()
            it.snackbar.dismiss()
        }
    }

    /**
     * Does nothing when there are no fuel card fields, leaving the button in whatever state it
     * has. Otherwise any false entry disables the button and returns at once; all entries true, or
     * none at all, enables it. For example, {registration: true, mileage: false} disables it.
     */
    protected fun updateReviewButtonState() {
        if (inputLayouts.isNotEmpty()) {
            for ((_, value) in inputValues) {
                if (!value) {
                    requireView().findViewById<CustomLoadingButton>(R.id.review_order_button).isEnabled = false
                    return
                }
            }

            requireView().findViewById<CustomLoadingButton>(R.id.review_order_button).isEnabled = true
        }
    }

    override fun onStart() {
        super.onStart()
        // A new listener each start, so the one unregistered in onStop is always the instance
        // registered here.
        receiverHolder = UnsupportedPaymentMethodsFlagListener(this)
        try {
            LDClient.get().registerFeatureFlagListener("unsupported-payment-methods", receiverHolder)
        } catch (e: LaunchDarklyException) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            LDClient.get().unregisterFeatureFlagListener("unsupported-payment-methods", receiverHolder)
        } catch (e: LaunchDarklyException) {
            e.printStackTrace()
        }
    }

    /**
     * The toolbar is reset and rebuilt with the back icon and BackToolbarClickListener, replacing
     * the close icon set in onViewCreated. Then the first field's error is revalidated, the review
     * button is refreshed, and the default card listener that onPause removed is attached again.
     */
    override fun onResume() {
        super.onResume()
        setSnackbarVisibility(false)
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val uiManager = ConfigurationReader.instance.uiManager
        uiManager.resetToolbar()
        uiManager.setupToolbar(
            getString(R.string.fragment_fuel_amount_title),
            R.drawable.ic_back,
            R.drawable.gradient_background,
            BackToolbarClickListener(this),
            0
        )
        if (inputLayouts.isNotEmpty()) {
            basePresenter.validateFirstInput(inputLayouts[0].error)
        }
        updateReviewButtonState()

        basePresenter.onResumed()

        requireView().findViewById<SwitchMaterial>(R.id.switch_set_card_default)
            .setOnCheckedChangeListener(DefaultCardCheckedListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_top_up, menu)
    }

    /**
     * The close item sets a slide-in-from-bottom enter transition, logs the cancel event and
     * cancels the session. It returns true without calling the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_action_close_screen) {
            enterTransition = SlideTransition(Gravity.BOTTOM)
            EventLogger.log(getString(R.string.cancel_payment), requireContext())
            PayForFuelSession.cancel()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
        // The listener is removed before the switch is forced off, so resetting it doesn't fire
        // DefaultCardCheckedListener.
        requireView().findViewById<SwitchMaterial>(R.id.switch_set_card_default).setOnCheckedChangeListener(null)
        requireView().findViewById<SwitchMaterial>(R.id.switch_set_card_default).isChecked = false
    }

    final override fun showSelectedPaymentMethod(text: String) {
        requireView().findViewById<TextView>(R.id.pay_with_text_view).text = text
        // Clears any unavailable-method warning but leaves the review button's enabled state and
        // the card icon unchanged.
        resetAvailability()
    }

    /**
     * Shows the warning text and icon, falls back to the default "pay with" text and the generic
     * card icon, hides the chevron and disables the review button. resetAvailability undoes only
     * the three visibility changes.
     */
    final override fun showPaymentMethodUnavailable(text: String) {
        requireView().findViewById<TextView>(R.id.availability_text_view).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.availability_text_view).text =
            getString(R.string.fuel_amount_fragment_payment_method_not_available, text)
        requireView().findViewById<TextView>(R.id.pay_with_text_view).text =
            getString(R.string.fuel_amount_fragment_pay_with_default)
        requireView().findViewById<ImageView>(R.id.warning_image_view).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.payment_method_chevron).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.credit_card_image_view).setImageResource(R.drawable.ic_credit_card)
        requireView().findViewById<CustomLoadingButton>(R.id.review_order_button).isEnabled = false
    }

    private fun resetAvailability() {
        requireView().findViewById<TextView>(R.id.availability_text_view).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.warning_image_view).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.payment_method_chevron).visibility = View.VISIBLE
    }

    /**
     * Builds one TextInputLayout per hint text, sets it up by comparing the hint with string
     * resources, and adds it to the container. The view is also switched to forced fill-tank mode
     * and the switch is tinted.
     */
    final override fun showFuelCardFields(texts: Array<String>) {
        // State order for both tint lists: index 0 is unchecked and index 1 is checked.
        val barState = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )


        // Both states get the same colour, so the thumb looks the same whether checked or not. The
        // track list below does the same in white.
        val thumbColorList = arrayOf(
            ColorResolver.getColor(requireContext(), R.color.secondary_blue),
            ColorResolver.getColor(requireContext(), R.color.secondary_blue)
        ).toIntArray()

        val trackColorList = arrayOf(
            ColorResolver.getColor(requireContext(), R.color.white),
            ColorResolver.getColor(requireContext(), R.color.white)
        ).toIntArray()

        // An empty texts array keeps the fuel card title and container hidden.
        hideAmountViews(texts.isEmpty())
        // Forcing the mode disables the switch and checks it, so the order is always a full tank
        // while fuel card fields are shown.
        setFillTankMode(FillTankForced)

        val thumbDrawable = TintHelper.wrap(requireView().findViewById<SwitchCompat>(R.id.fill_my_tank_switch).thumbDrawable)
        TintHelper.setTintList(thumbDrawable, ColorStateList(barState, thumbColorList))

        val trackDrawable = TintHelper.wrap(requireView().findViewById<SwitchCompat>(R.id.fill_my_tank_switch).trackDrawable)
        TintHelper.setTintList(trackDrawable, ColorStateList(barState, trackColorList))

        // Only the list is cleared, so later index-based calls see just the fields built in this
        // call.
        if (inputLayouts.isNotEmpty()) {
            inputLayouts.clear()
        }
        for (fuelCardAdditionalInfo in texts) {
            val textFieldContainerView = TextInputLayout(requireActivity())
            textFieldContainerView.isErrorEnabled = true
            inputLayouts.add(textFieldContainerView)

            val textField = TextInputEditText(requireActivity())
            textField.setHintTextColor(ColorResolver.getColor(requireContext(), R.color.primary_grey))
            textField.setTextAppearance(activity, R.style.Subheading)
            textField.hint = fuelCardAdditionalInfo
            textFieldContainerView.addView(textField)

            val editText = textFieldContainerView.editText
            if (editText != null) {
                // Each field's watcher gets a FuelCardInputCallback built with this fragment and
                // the field's layout.
                editText.addTextChangedListener(
                    ViewTextWatcher(editText, FuelCardInputCallback(this@FuelAmountFragment, textFieldContainerView))
                )
            }

            // Vehicle registration: letters and digits only, at most 12, upper case. When a
            // registration is stored under "vehicle_registration" it is prefilled and marked
            // valid; otherwise it starts invalid and holds the review button disabled.
            if (fuelCardAdditionalInfo == getString(R.string.fuel_card)) {
                basePresenter.loadVehicleData()
                textFieldContainerView.tag = FuelCardField.VEHICLE_REGISTRATION
                textFieldContainerView.editText?.filters = arrayOf(
                    GooglePlayReviewManager.LetterOrDigitFilter(),
                    InputFilter.LengthFilter(12),
                    InputFilter.AllCaps()
                )
                textFieldContainerView.editText?.inputType = InputType.TYPE_CLASS_TEXT
                val stringToSP = PreferenceStore.read(activity, "vehicle_registration")
                if (stringToSP.isNotEmpty()) {
                    inputValues[fuelCardAdditionalInfo] = true
                    textFieldContainerView.editText?.setText(stringToSP)
                } else {
                    inputValues[fuelCardAdditionalInfo] = false
                }
            }

            val odometer = FuelCardField.ODOMETER
            // Mileage: digits only, up to 6, and always starts invalid. If both registration and
            // mileage are present, loadVehicleData is called once for each.
            if (fuelCardAdditionalInfo == getString(R.string.fuel_card_current_mileage)) {
                inputValues[fuelCardAdditionalInfo] = false
                textFieldContainerView.tag = odometer
                textFieldContainerView.editText?.filters = arrayOf(
                    InputFilter.LengthFilter(6)
                )
                textFieldContainerView.editText?.inputType = InputType.TYPE_CLASS_NUMBER
                basePresenter.loadVehicleData()
            }

            // Account number (up to 18 digits) and vehicle code (up to 4 digits) get tags and
            // filters but no inputValues entry.
            if (fuelCardAdditionalInfo == getString(R.string.fuel_card_account_number)) {
                textFieldContainerView.tag = FuelCardField.ADDITIONAL_INFO
                textFieldContainerView.editText?.filters = arrayOf(
                    InputFilter.LengthFilter(18)
                )
                textFieldContainerView.editText?.inputType = InputType.TYPE_CLASS_NUMBER
            } else if (fuelCardAdditionalInfo == getString(R.string.fuel_card_vehicle_code)) {
                textFieldContainerView.tag = FuelCardField.VEHICLE_CODE
                textFieldContainerView.editText?.filters = arrayOf(
                    InputFilter.LengthFilter(4)
                )
                textFieldContainerView.editText?.inputType = InputType.TYPE_CLASS_NUMBER
            }


            // Converts the dp margin to pixels. The bottom margin is minus the edit text's bottom
            // padding, so consecutive fields are pulled closer by that padding.
            val forUpperMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, inputFieldMarginDp.toFloat(), resources.displayMetrics).toInt()
            val forBottomMargin = -(textField.paddingBottom)
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.setMargins(forUpperMargin, 0, forUpperMargin, forBottomMargin)
            requireView().findViewById<LinearLayout>(R.id.fuel_card_additional_info_container).addView(textFieldContainerView, lp)
        }

        val presenter = basePresenter
        requireContext()
        // Mileage is marked required only when a hint equals the literal "Enter mileage*", unlike
        // the resource strings compared in the loop.
        presenter.setMileageRequired(texts.contains("Enter mileage*"))
        val forBottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, reviewButtonMarginDp.toFloat(), this.resources.displayMetrics).toInt()
        // The current constraints are cloned first, so applyTo changes only the button's top link
        // and the container's bias.
        val constrainSet = ConstraintSet()
        constrainSet.clone(requireView().findViewById<ConstraintLayout>(R.id.parent_container))
        val buttonId = requireView().findViewById<CustomLoadingButton>(R.id.review_order_button).id
        val containerId = requireView().findViewById<LinearLayout>(R.id.fuel_card_additional_info_container).id
        // The button's top to the fields' bottom (connect sets the same six fields; bottom-to-top would too: a guess)
        constrainSet.connect(buttonId, ConstraintSet.TOP, containerId, ConstraintSet.BOTTOM, forBottomMargin)
        // Guess: the float set on the fields' container is its vertical bias
        constrainSet.getConstraint(requireView().findViewById<LinearLayout>(R.id.fuel_card_additional_info_container).id)
            .layout.verticalBias = 1.0f
        constrainSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.parent_container))

        // Passes the number of fields and the last field's current error so the presenter can
        // validate the set.
        if (inputLayouts.isNotEmpty()) {
            basePresenter.validateInputs(inputLayouts.size, inputLayouts[inputLayouts.size - 1].error)
        }
    }

    /**
     * Dispatches by view id. The review button is tracked and then reported; the amount views pass
     * their current text; the payment method row views open method selection. Any other id is
     * ignored.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.review_order_button) {
            ButtonTracker.track("check_details")
            basePresenter.onReviewOrderClicked()
            return
        }
        if (id == R.id.amount_value_text_view || id == R.id.amount_text_view || id == R.id.wallet_image_view) {
            basePresenter.onAmountClicked(
                requireView().findViewById<TextView>(R.id.amount_value_text_view).text.toString()
            )
            return
        }
        if (id == R.id.credit_card_image_view || id == R.id.pay_with_container ||
            id == R.id.pay_with_header_text_view || id == R.id.payment_method_chevron
        ) {
            basePresenter.onPaymentMethodClicked()
        }
    }

    override fun reviewOrder() {
        val presenter = basePresenter
        val visibility = requireView().findViewById<SwitchCompat>(R.id.fill_my_tank_switch).visibility
        val amount = selectedAmount()
        val enabled = requireView().findViewById<SwitchCompat>(R.id.fill_my_tank_switch).isEnabled
        val payWith = requireView().findViewById<TextView>(R.id.pay_with_text_view).text.toString()
        // Sends the switch's visibility and enabled state along with the amount, so the presenter
        // can tell a forced full tank from a chosen one.
        presenter.reviewOrder(visibility, amount, enabled, payWith, inputLayouts)
    }

    /**
     * Opens the picker dialog. The layout is set by a raw resource id, and the symbol comes from
     * currencySymbol.
     */
    final override fun showAmountPicker(amount: String) {
        val dialog = Dialog(requireActivity(), R.style.AlertDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(2131558443)
        val okButton = dialog.findViewById<Button>(R.id.button_ok)
        val cancelButton = dialog.findViewById<Button>(R.id.button_negative)
        val currencyView = dialog.findViewById<TextView>(R.id.currency_value_text_view)
        val decreaseButton = dialog.findViewById<ImageView>(R.id.decrease_amount_button)
        val increaseButton = dialog.findViewById<ImageView>(R.id.increase_amount_button)
        val amountEditText = dialog.findViewById<TextInputEditText>(R.id.amount_edit_text)
        currencyView.text = currencySymbol
        var value = amount
        // A non-digit amount, such as the placeholder text, is replaced by the presenter's
        // default. If that default is an empty string, "15" is used instead.
        if (!GooglePlayReviewManager.isDigitsOnly(value)) {
            value = basePresenter.defaultAmount()
            if (value == "") {
                value = "15"
            }
        }
        amountEditText.setText(value)
        // Puts the cursor after the last character so the user types at the end.
        amountEditText.setSelection(amountEditText.text?.length ?: 0)
        decreaseButton.setOnClickListener(DecreaseAmountClickListener(amountEditText, this))
        increaseButton.setOnClickListener(IncreaseAmountClickListener(amountEditText, this))
        okButton.setOnClickListener(ConfirmAmountClickListener(this, amountEditText, dialog))
        cancelButton.setOnClickListener(CancelAmountClickListener(this, dialog))
        dialog.show()
    }

    /**
     * Shows a dialog that can't be closed by back or outside touches. Its title is a raw string
     * resource formatted with the presenter's hold amount. The checkbox and both buttons each get
     * a listener built with this fragment.
     */
    final override fun showAmountInfoDialog() {
        val dialog = Dialog(requireContext(), R.style.AlertDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_fuel_topup_review_popup)
        dialog.setCancelable(false)
        val okButton = dialog.findViewById<Button>(R.id.button_ok)
        val cancelButton = dialog.findViewById<Button>(R.id.button_negative)
        dialog.findViewById<TextView>(R.id.amount_picker_title).text =
            getString(2131887603, basePresenter.holdAmount())
        val subtext = dialog.findViewById<TextView>(R.id.amount_picker_subtext_view)
        subtext.text = getString(2131887602)
        dialog.findViewById<AppCompatCheckBox>(R.id.checkbox_dialog)
            .setOnCheckedChangeListener(AmountInfoCheckedListener(this))
        okButton.setOnClickListener(AmountInfoConfirmClickListener(this, dialog))
        cancelButton.setOnClickListener(AmountInfoCancelClickListener(this, dialog))
        dialog.show()
    }

    override fun proceedToPayment() {
        val presenter = basePresenter
        val amount = selectedAmount()
        val payWith = requireView().findViewById<TextView>(R.id.pay_with_text_view).text.toString()
        presenter.proceed(amount, payWith, inputLayouts)
    }

    /**
     * With the switch on, the result is FullTankAmount. Otherwise the amount text is parsed: "20"
     * gives FixedAmount(20), while text that doesn't parse leaves value null and gives
     * FixedAmount(null).
     */
    private fun selectedAmount(): FuelAmount {
        val checked = requireView().findViewById<SwitchCompat>(R.id.fill_my_tank_switch).isChecked
        var value: Int? = null
        val amount: FuelAmount
        if (checked) {
            amount = FullTankAmount()
        } else {
            try {
                value = requireView().findViewById<TextView>(R.id.amount_value_text_view).text.toString().toInt()
            } catch (e: NumberFormatException) {
                e.message
            }
            amount = FixedAmount(value)
        }
        return amount
    }

    /**
     * The picker opens only after the confirmation dialog's OK, through the callback passed to
     * showConfirmationDialog.
     */
    final override fun confirmAndShowAmountPicker(amount: String) {
        showConfirmationDialog { showAmountPicker(amount) }
    }

    /**
     * Each call replaces dialogHolder, so the companion helpers that dismiss dialogHolder act on
     * the latest confirmation dialog only. Unlike the other popups, this one is not made
     * non-cancelable.
     */
    fun showConfirmationDialog(onConfirm: () -> Unit) {
        dialogHolder = Dialog(requireActivity(), R.style.AlertDialogTheme)
        dialogHolder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogHolder.setContentView(R.layout.layout_fuel_topup_review_popup)
        val okButton = dialogHolder.findViewById<Button>(R.id.button_ok)
        val cancelButton = dialogHolder.findViewById<Button>(R.id.button_negative)
        dialogHolder.findViewById<AppCompatCheckBox>(R.id.checkbox_dialog)
            .setOnCheckedChangeListener(ConfirmationCheckedListener(this))
        okButton.setOnClickListener(ConfirmationConfirmClickListener(this, onConfirm))
        cancelButton.setOnClickListener(ConfirmationCancelClickListener(this))
        dialogHolder.show()
    }

    /**
     * Optional mode enables the switch and unchecks it; any other mode disables it and checks it.
     * Changing isChecked calls onCheckedChanged on this fragment when the state actually changes.
     */
    override fun setFillTankMode(mode: FillTankMode) {
        val optional = mode == FillTankOptional

        requireView().findViewById<SwitchCompat>(R.id.fill_my_tank_switch).isEnabled = optional
        requireView().findViewById<SwitchCompat>(R.id.fill_my_tank_switch).isChecked = !optional
    }

    final override fun setFillTankChecked(checked: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.fill_my_tank_switch).isChecked = checked
    }

    final override fun showTopUpErrorToast() {
        Toast.makeText(activity, getString(R.string.error_initial_topup_ready), Toast.LENGTH_LONG).show()
    }

    final override fun navigateAway() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator.navigate(true, false, true)
    }

    final override fun showInfoCaption() {
        val feesMessage = TextView(activity)

        feesMessage.setTextAppearance(R.style.Caption)
        feesMessage.text = getString(R.string.fuel_card_fees_message)
        val verticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, captionMarginDp.toFloat(), this.resources.displayMetrics).toInt()
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, verticalPadding, 0, verticalPadding)
        requireView().findViewById<LinearLayout>(R.id.fuel_card_additional_info_container).addView(feesMessage, lp)
    }

    /**
     * For the fill-tank switch, the presenter gets the new state and current amount text. If the
     * presenter says the tank is forced, the mode is reapplied, which re-checks a switch the user
     * turned off. Setting an already checked switch to checked does not notify again, so this
     * doesn't loop.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.fill_my_tank_switch) {
            basePresenter.onFillTankChanged(
                isChecked,
                requireView().findViewById<TextView>(R.id.amount_value_text_view).text.toString()
            )
            if (basePresenter.isFillTankForced()) {
                setFillTankMode(FillTankForced)
            }
        }
    }

    final override fun setPaymentMethodIcon(resId: Int) {
        requireView().findViewById<ImageView>(R.id.credit_card_image_view).setImageResource(resId)
    }

    final override fun clearInputError(index: Int) {
        inputLayouts[index].error = null
    }

    /**
     * Enables the error, sets a one-space message and clears it, leaving the first field with
     * error display on and no message. It needs at least one field.
     */
    final override fun resetFirstInputError() {
        val textField = inputLayouts[0]
        textField.isErrorEnabled = true
        textField.error = " "
        textField.error = null
    }

    final override fun showInfoAlert() {
        // isAdded keeps the builder from calling requireActivity on a detached fragment, and the
        // flag allows only one alert until onInfoAlertConfirmed clears it.
        if (isAdded && !feedbackDialogShown) {
            feedbackDialogShown = true
            AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.fuel_feedback_top_up_first_success_title))
                .setMessage(getString(R.string.fuel_feedback_top_up_first_success_message))
                .setCancelable(false)
                .setPositiveButton(R.string.fuel_feedback_rate_good, InfoAlertClickListener(this))
                .show()
        }
    }

    final override fun showStatus() {
        requireView().findViewById<TextView>(R.id.status_text_view).apply {
            visibility = View.VISIBLE
            setTextColor(ColorResolver.getColor(requireActivity(), R.color.primary_blue))
            text = getString(R.string.fuel_card_fetching)
        }
    }

    final override fun hideStatus() {
        requireView().findViewById<TextView>(R.id.status_text_view).visibility = View.GONE
    }

    final override fun setReviewButtonEnabled(enabled: Boolean) {
        requireView().findViewById<CustomLoadingButton>(R.id.review_order_button).isEnabled = enabled
    }

    final override fun clearCurrency() {
        requireView().findViewById<TextView>(R.id.currency_text_view).text = emptyCurrencyText
    }

    final override fun showCardErrorToast() {
        if (isAdded) {
            Toast.makeText(
                activity,
                getString(R.string.new_fuel_card_already_exists),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    final override fun showCardSaveErrorToast() {
        if (isAdded) {
            Toast.makeText(
                activity,
                getString(R.string.fuel_card_saving_failed),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    final override fun setAmount(text: String) {
        requireView().findViewById<TextView>(R.id.amount_value_text_view).text = text
    }

    final override fun showCurrency() {
        requireView().findViewById<TextView>(R.id.currency_text_view).text = currencySymbol
    }

    /**
     * Same popup layout as the amount info dialog, with fixed English texts.
     * ReturnDialogConfirmClickListener gets the checkbox so the choice can be stored before
     * proceeding.
     */
    final override fun showReturnToAppDialog() {
        val dialog = Dialog(requireContext(), R.style.AlertDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_fuel_topup_review_popup)
        dialog.setCancelable(false)

        val okButton = dialog.findViewById<Button>(R.id.button_ok)
        val cancelButton = dialog.findViewById<Button>(R.id.button_negative)

        dialog.findViewById<TextView>(R.id.amount_picker_title).text = "Pay attention"
        dialog.findViewById<TextView>(R.id.amount_picker_subtext_view).text =
            "Please return back to Pumpline as soon as you have finished your payment and wait for the app the confirm you can start fueling."
        val checkBox = dialog.findViewById<AppCompatCheckBox>(R.id.checkbox_dialog)
        checkBox.text = "Don't show this again"

        okButton.setOnClickListener(ReturnDialogConfirmClickListener(this, checkBox, dialog))
        cancelButton.setOnClickListener(ReturnDialogCancelClickListener(this, dialog))

        dialog.show()
    }

    final override fun showPaymentMethodPlaceholder(text: String) {
        requireView().findViewById<TextView>(R.id.pay_with_text_view).text = text
        resetAvailability()
    }

    /**
     * blockUi comes from the base class. The review button's loading flag is turned on here and
     * off in hideProgress.
     */
    override fun showProgress() {
        blockUi(true)
        requireView().findViewById<CustomLoadingButton>(R.id.review_order_button).loading = true
    }

    override fun hideProgress() {
        blockUi(false)
        requireView().findViewById<CustomLoadingButton>(R.id.review_order_button).loading = false
    }

    final override fun setDefaultCardSwitchVisible(visible: Boolean) {
        requireView().findViewById<SwitchMaterial>(R.id.switch_set_card_default).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    final override fun loadKeyProvider() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val keyProvider = ConfigurationReader.instance.keyProvider
    }

    /**
     * Static state and helpers shared by all instances. The decode fields are set by
     * initDecodeTables when the companion is initialised, and decryptName, decodeMemberName,
     * decodeAccessorName and decodeTypeName read them.
     */
    companion object {
        private const val XOR_KEY: Long = -0x16f5ccf5c0761857L

        private var decodeKey: Int = 0
        private var decodeOffset: Int = 0
        private var decodeDelta: Int = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        @JvmField
        val decodeTableD: ByteArray = byteArrayOf()
        @JvmField
        val decodeSeedE: Int = 194
        @JvmField
        val decodeTableA: ByteArray = byteArrayOf()
        @JvmField
        val decodeSeedB: Int = 201
        private var classNameTable: ByteArray = byteArrayOf()
        @JvmField
        val decodeSeed: Int = 165

        /**
         * Runs once when the companion is first used, so decryptName always sees the values set by
         * initDecodeTables.
         */
        init {
            initDecodeTables()
            FuelAmountFragment::class.simpleName
        }

        /**
         * Returns a new PayWithPointsFragment with no arguments bundle.
         */
        fun newInstance(): PayWithPointsFragment {
            return PayWithPointsFragment()
        }

        /**
         * Lowers the picker value by 5, clamping at the fragment's minAmount. parseOrDefault gets
         * 15 as its fallback. For example, "20" becomes "15", and "7" gives 2, which is below 5,
         * so it becomes "5". The cursor is then moved to the end.
         */
        @JvmStatic
        fun decreaseAmount(text: TextInputEditText, time: FuelAmountFragment<*>) {
            val amount =
                if (text.text != null) text.text.toString() else null
            val newAmount: Int =
                NumberParser.parseOrDefault(amount, "15".toInt()) - 5

            val min = time.minAmount
            if (newAmount < min) {
                text.setText(min.toString())
            } else {
                text.setText(newAmount.toString())
            }

            text.setSelection(text.text?.length ?: 0)
        }

        @JvmStatic
        fun onFirstOptionToggled(time: FuelAmountFragment<*>, checked: Boolean) {
            time.basePresenter.onDialogOptionChanged(true, checked)
        }

        @JvmStatic
        fun refreshPaymentMethod(time: FuelAmountFragment<*>) {
            val presenter = time.basePresenter
            time.requireActivity()
            presenter.loadPaymentMethod("Tap to select")
            presenter.refreshPaymentMethods()
            presenter.refreshWallet()
        }

        @JvmStatic
        fun hideKeyboardAndDismiss(time: FuelAmountFragment<*>, dialog: Dialog) {
            time.hideKeyboard()
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissWithSecondOption(time: FuelAmountFragment<*>, dialog: Dialog) {
            dialog.dismiss()
            time.basePresenter.onDialogOptionChanged(false, false)
        }

        @JvmStatic
        fun onSecondOptionToggled(time: FuelAmountFragment<*>, checked: Boolean) {
            time.basePresenter.onDialogOptionChanged(false, checked)
        }

        /**
         * Raises the picker value by 5, clamping at the fragment's maxAmount. For example, with a
         * maximum of 100, "98" gives 103 and becomes "100", while "90" becomes "95".
         */
        @JvmStatic
        fun increaseAmount(text: TextInputEditText, time: FuelAmountFragment<*>) {
            val amount =
                if (text.text == null) null else text.text.toString()
            val newAmount: Int =
                NumberParser.parseOrDefault(amount, "15".toInt()) + 5

            val max = time.maxAmount
            if (newAmount > max) {
                text.setText(max.toString())
            } else {
                text.setText(newAmount.toString())
            }

            text.setSelection(text.text?.length ?: 0)
        }

        /**
         * Passes the raw text and both limits, so range checks happen in the presenter. A null
         * text is sent as an empty string.
         */
        @JvmStatic
        fun confirmAmount(time: FuelAmountFragment<*>, text: TextInputEditText, dialog: Dialog) {
            val amount =
                if (text.text == null) "" else text.text.toString()
            time.basePresenter.onAmountSelected(amount, time.minAmount, time.maxAmount)
            dialog.dismiss()
        }

        @JvmStatic
        fun confirmDialog(time: FuelAmountFragment<*>, function: () -> Unit) {
            time.dialogHolder.dismiss()
            function.invoke()
        }

        @JvmStatic
        fun onInfoAlertConfirmed(time: FuelAmountFragment<*>, di: DialogInterface) {
            di.dismiss()
            time.feedbackDialogShown = false
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.navigator.navigate(true, false, true)
        }

        @JvmStatic
        fun onOptionToggled(time: FuelAmountFragment<*>, checked: Boolean) {
            time.basePresenter.onOptionToggled(checked)
        }

        @JvmStatic
        fun closeScreen(time: FuelAmountFragment<*>) {
            EventLogger.log(time.getString(R.string.cancel_payment), time.requireContext())
            time.activity?.onBackPressed()
        }

        @JvmStatic
        fun goBack(time: FuelAmountFragment<*>) {
            EventLogger.log(time.getString(2131886324), time.requireContext())
            time.activity?.onBackPressed()
        }

        @JvmStatic
        fun dismissAndProceed(time: FuelAmountFragment<*>, dialog: Dialog) {
            dialog.dismiss()
            time.proceedToPayment()
        }

        @JvmStatic
        fun confirmReturnDialog(time: FuelAmountFragment<*>, box: AppCompatCheckBox, dialog: Dialog) {
            time.basePresenter.setReturnDialogHidden(box.isChecked)
            time.proceedToPayment()
            dialog.dismiss()
        }

        @JvmStatic
        fun cancelConfirmationDialog(time: FuelAmountFragment<*>) {
            time.dialogHolder.dismiss()
            time.basePresenter.onDialogOptionChanged(true, false)
        }

        @JvmStatic
        fun dismissDialog(time: FuelAmountFragment<*>, dialog: Dialog) {
            dialog.dismiss()
        }

        @JvmStatic
        fun updateInputValidity(time: FuelAmountFragment<*>, key: String, valid: Boolean) {
            if (time.inputValues.containsKey(key)) {
                time.inputValues[key] = valid
            }
        }

        /**
         * Maps a long to -1, 0 or 1 by its sign.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * Maps a float to 1, 0 or -1. NaN fails both tests and gives -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Builds a string from encodedBytes or encodedShorts. The length comes from a reflective
         * call on lengthSeed and decodeDelta, and a length of -1 triggers a second lookup in the
         * tables. A reflective call fills the first character, and each further character is the
         * previous one plus the next table entry, XORed with XOR_KEY, plus addend, then XORed with
         * mask. A length of zero or less returns an empty string.
         */
        private fun decryptName(position: Int, lengthSeed: Int, mask: Byte, builderSeed: Int, addend: Short): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val delta = decodeDelta
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = delta
                args[0] = lengthSeed
                // The length method is cached under a fixed key. Its name comes from
                // decodeAccessorName, and it takes two ints.
                var method = ClassLookup.cache[-814629007]
                if (method == null) {
                    val type = ClassLookup.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8) + 736,
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        TextUtils.indexOf("", '0', 0) + 42
                    ) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy = zero
                    method = type.getMethod(
                        decodeAccessorName(zero, zeroCopy.toShort(), zeroCopy.toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassLookup.cache[-814629007] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // shifted is 1 only when the reflective length is -1. It selects the table lookup
            // below and adds one to the starting index.
            val shifted = if (length == -1) 1 else 0
            if (shifted != 0) {
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (k in 0 until size) {
                        val current = bytes[k]
                        val decoded: Byte = try {
                            val args = arrayOf<Any?>(current.toInt())
                            var method = ClassLookup.cache[1621575138]
                            if (method == null) {
                                val offset = TextUtils.indexOf("", "") + 1501
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ClassLookup.loadClass(
                                    offset,
                                    (signOf(maxVolume) - 1).toChar(),
                                    15 - TextUtils.getCapsMode("", 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ClassLookup.cache[1621575138] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        copy[k] = decoded
                    }
                    bytes = copy
                }
                // encodedBytes is non-null after initDecodeTables, so this branch reads the byte
                // table. The short table is used only when encodedBytes is null.
                if (bytes != null) {
                    val table = encodedBytes
                    val offsetKey = decodeOffset
                    // The table index comes from the same cached two-int method, called with
                    // position and decodeOffset.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = position
                        var method = ClassLookup.cache[-814629007]
                        if (method == null) {
                            val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 736
                            val type = ClassLookup.loadClass(
                                offset,
                                (signOf(SystemClock.elapsedRealtimeNanos()) - 1).toChar(),
                                40 - TextUtils.indexOf("", '0')
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy = zero
                            method = type.getMethod(
                                decodeAccessorName(zero, zeroCopy.toShort(), zeroCopy.toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassLookup.cache[-814629007] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The entry is XORed with XOR_KEY and narrowed to a byte, then decodeDelta,
                    // also XORed with XOR_KEY, is added, and the sum is narrowed to a byte again
                    // to give the new length.
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (decodeDelta.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![position + (decodeOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (decodeDelta.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The start index points at the last entry for this name. The loop reads the table
                // right to left by decrementing state.index.
                state.index = position + length - 2 + (decodeOffset.toLong() xor XOR_KEY).toInt() + shifted
                val key = decodeKey
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = builderSeed
                    args[0] = state
                    // A cached four-parameter method gets the state, builderSeed, decodeKey and
                    // the builder. The StringBuilder it returns receives state.current as the
                    // first character.
                    var method = ClassLookup.cache[1073409778]
                    if (method == null) {
                        val offset = (KeyEvent.getMaxKeyCode() shr 16) + 94
                        val seed = ((ViewConfiguration.getPressedStateDuration() shr 16) + 61785).toChar()
                        method = (ClassLookup.loadClass(offset, seed, signOf(SystemClock.elapsedRealtime()) + 29) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ClassLookup.cache[1073409778] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (k in 0 until size) {
                        copy[k] = (bytes[k].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = copy
                }
                // hasBytes picks the byte or short table for every character in the loop.
                val hasBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Starts at 1 because the first character was appended above. For example, a
                // length of 3 appends one character first and then loops twice.
                while (state.count < length) {
                    if (hasBytes != 0) {
                        val current = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // For example, with a previous character code of 97, an entry of 2 after
                        // the XOR, an addend of 1 and a mask of 0, the next code is 97 + 3 = 100.
                        state.current = (state.previous.code + ((current + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val current = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((current + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Returns an ISO-8859-1 string of 28 - size * 24 bytes. The first byte is 114 - start *
         * 32, and each next byte adds decodeTableA[index], with index starting at offset * 3 + 4.
         * A size of 1 gives 4 bytes. The length must be at least 1, or the first write is out of
         * bounds.
         */
        private fun decodeMemberName(start: Short, offset: Byte, size: Int): String {
            var index = offset * 3 + 4
            var value = 114 - start * 32
            val table: ByteArray? = decodeTableA
            val length = 28 - size * 24
            val out = ByteArray(length)
            var pos = 0
            if (table == null) {
                value = index + length
                index++
            }
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                // The check comes after the store, so exactly length bytes are written before
                // returning.
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += table!![index]
                index++
                pos = next
            }
        }

        /**
         * Returns an ISO-8859-1 string of 1 - size * 4 bytes, starting from start * 4 + 113 and
         * subtracting decodeTableD entries from index 4 onward. With the zero arguments that both
         * call sites pass, the length is 1, so the starting value is stored once and the table is
         * never read.
         */
        private fun decodeAccessorName(start: Byte, offset: Short, size: Int): String {
            var index = 3 - offset * 2
            var value = start * 4 + 113
            val table: ByteArray? = decodeTableD
            val length = 1 - size * 4
            val out = ByteArray(length)
            val last = length - 1
            var pos = 0
            if (table == null) {
                value = index + -last
            }
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += -table!![index]
                pos = next
            }
        }

        /**
         * Sets the offset, delta and key read by decryptName, and makes encodedBytes non-null so
         * decryptName takes its byte-table branches.
         */
        internal fun initDecodeTables() {
            decodeOffset = 470148542
            decodeDelta = 1066002402
            decodeKey = -836896480
            encodedBytes = byteArrayOf()
        }

        /**
         * Returns an ISO-8859-1 string of size * 2 + 16 bytes. The first byte is 106 - start, and
         * each next byte adds classNameTable[index] plus 2, with index starting at 19 - offset *
         * 15. pos starts at -1 because it is incremented before each store.
         */
        private fun decodeTypeName(size: Short, offset: Byte, start: Int): String {
            val length = size * 2 + 16
            var value = 106 - start
            val table: ByteArray? = classNameTable
            var index = 19 - offset * 15
            val out = ByteArray(length)
            var pos = -1
            val last = length - 1
            if (table == null) {
                value = index + last + 2
                pos = -1
                index++
            }
            while (true) {
                pos++
                out[pos] = value.toByte()
                // Returns after storing the byte at the last position, so the string is exactly
                // length bytes long.
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value + table!![index] + 2
                index++
            }
        }
    }
}
