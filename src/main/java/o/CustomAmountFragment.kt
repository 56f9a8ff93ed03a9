/*
 * Runs the screen where the user picks an amount of Qantas Points to redeem, either from three
 * preset radio options or by typing a custom amount. Each change and the final choice go to the
 * presenter, which calls back through the AmountInputView methods to show limits, warnings, errors
 * and progress, or to close the screen. onViewCreated wires the watcher, buttons and radio group,
 * then asks the presenter to validate. Views come from an id-keyed cache that onDestroyView
 * clears. onCreateView and the cache-clearing method first run a reflective integrity check whose
 * class and member names are built by the companion's decoders.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import support.IntegrityEvent
import o.ClassLookup as ReflectiveLoader
import o.ConfigurationReader as ScreenConfigurator

/**
 * Screen on which the user picks how many Qantas Points to redeem, either a preset or a custom amount.
 */
class CustomAmountFragment : BaseFragment(), AmountInputView,
    View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Set only by a preset pick in onCheckedChanged or by a non-blank entry on confirm. It is read
     * on confirm, so one of those must have happened first; a lateinit read before any assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var qantasPoints: String
    /**
     * Copied from showLimits and used as the points value of the maximum option. Until showLimits
     * has run it stays null.
     */
    private var maxAmount: String? = null
    /**
     * Id-to-view cache behind _$_findCachedViewById. Only hits are stored, and it is emptied when
     * the view is destroyed so views from an old hierarchy are not returned.
     */
    private val findViewCache: MutableMap<Int, View> = LinkedHashMap()

    // Made on first use, in onViewCreated, once the field it watches exists.
    private val textWatcher: TextWatcher by lazy {
        // Wraps the custom amount field and forwards its edits through the listener below.
        // Building it reads the field through the view cache, which is why it must not be touched
        // before the view exists.
        ViewTextWatcher(
            `_$_findCachedViewById`(R.id.custom_amount) as AppCompatEditText,
            object : ViewTextWatcher.Listener {
                // Every edit, including programmatic setText calls elsewhere in this class, sends
                // the full current text to the presenter. The cast requires the presenter from
                // getPresenter to also be an AndroidLocalStorageService; otherwise it throws
                // ClassCastException.
                override fun onTextChanged(view: View, editable: Editable) {
                    (basePresenter as AndroidLocalStorageService).onAmountEntered(editable.toString())
                }
            }
        )
    }

    /**
     * Builds a new presenter on each call, using the fragment's context for both the presenter and
     * its logging service, so the fragment must be attached when this runs.
     */
    override fun getPresenter(): BasePresenter {
        return AmountInputPresenterImpl(
            requireContext(),
            AndroidLoggingService(requireContext())
        )
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = layoutInflater.inflate(R.layout.custom_amount_fragment, viewGroup, false)
        // Runtime integrity check: reuses the stored result while it is recent, otherwise recomputes
        // and stores it, then reports when the two stored values differ.
        run integrityCheck@{
            // True when the stored checksums must be recomputed; false means the stored ones are
            // reused.
            var refresh = false
            try {
                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                // Loads the class that holds the stored time and checksums; both checks in this
                // class read and write static fields on it.
                val stateClass = ReflectiveLoader.loadClass(
                    realtimeNanos.compareTo(0L) + 184,
                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 54293).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 22
                ) as Class<*>
                // The decoder arguments are taken from fixed positions in cipherBytes and combined
                // with small constants; the same positions appear again wherever this field name
                // is needed.
                val lengthKey = cipherBytes[17]
                val valueKey = (lengthKey - 1).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                // Produces the name of the static field holding the time of the last check;
                // decoders return their result in slot 0 of the array passed in.
                decodeCipherBytes(
                    lengthKey.toShort(),
                    valueKey.toInt(),
                    (valueKey.toInt() or 0x1d).toByte().toShort(),
                    timeFieldName
                )
                // getLong(null) reads a static long field, so no instance is needed.
                val lastCheck = stateClass.getField(timeFieldName[0] as String).getLong(null)
                // A stored value of -1 marks that no check has run yet, which forces a recompute.
                if (lastCheck == -1L) {
                    refresh = true
                } else {
                    val length = PointF.length(0.0f, 0.0f)
                    val timeSourceName = arrayOfNulls<Any>(1)
                    // Builds the class name and then the method name of the time source called
                    // below; both are resolved by name at run time.
                    decodeFromTable(
                        null,
                        byteArrayOf(),
                        null,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127,
                        timeSourceName
                    )
                    val timeSource = Class.forName(timeSourceName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        null,
                        byteArrayOf(),
                        null,
                        126 - ExpandableListView.getPackedPositionChild(0L),
                        timeMethodName
                    )
                    // Recomputes once the stored time is more than 1957 units behind the value the
                    // time source returns. Example: stored 10000 and now 11958 gives 11957 <
                    // 11958, so refresh; now 11957 gives 11957 < 11957, false, so the stored
                    // checksums are reused.
                    refresh = lastCheck + 1957L <
                        (timeSource.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure while reading the stored time or calling the time source ends
                // onCreateView with a bare RuntimeException that carries no cause.
                throw RuntimeException()
            }
            val checksums: Array<Any?>
            // Fresh path: reuse the checksum array saved by an earlier check instead of
            // recomputing.
            if (!refresh) {
                val maxVolume = AudioTrack.getMaxVolume()
                val stateClass = ReflectiveLoader.loadClass(
                    186 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (AndroidCharacter.getMirror('0').code + 54245).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 22
                ) as Class<*>
                val keys = cipherBytes
                val lengthKey = (keys[17] - 1).toByte()
                val offsetKey = keys[20]
                val checksumFieldName = arrayOfNulls<Any>(1)
                decodeCipherBytes(
                    lengthKey.toShort(),
                    (lengthKey.toInt() or 9).toByte().toInt(),
                    offsetKey.toShort(),
                    checksumFieldName
                )
                // The stored value must be an array whose slots 0 and 1 hold int arrays, as read
                // after this branch.
                checksums = stateClass.getField(checksumFieldName[0] as String).get(null) as Array<Any?>
            } else {
                // Recompute path: get an application context, compute new checksums, store them
                // and then store the current time.
                val contextSourceName = arrayOfNulls<Any>(1)
                decodeFromTable(
                    null,
                    byteArrayOf(),
                    null,
                    126 - ExpandableListView.getPackedPositionChild(0L),
                    contextSourceName
                )
                val contextSource = Class.forName(contextSourceName[0] as String)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeFromTable(
                    null,
                    byteArrayOf(),
                    null,
                    zoomControlsTimeout.compareTo(0L) + 126,
                    contextMethodName
                )
                // The context comes from a static no-argument method found by name. It is narrowed
                // to the application context so no activity is kept in the stored state.
                var context = contextSource.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    // Without a context the rest of the check is skipped and onCreateView
                    // continues with the toolbar setup.
                    return@integrityCheck
                }
                // Passes this fragment to a static method that takes Object and returns an int;
                // that int becomes the second argument of the checksum call.
                val lookupValue: Int = try {
                    val args = arrayOf<Any?>(this)
                    val classKey = cipherBytesMain[25]
                    val className = arrayOfNulls<Any>(1)
                    // Class and method names both come from decodeMainBytes, with arguments read
                    // from fixed positions of cipherBytesMain.
                    decodeMainBytes(37, classKey.toInt(), classKey, className)
                    val lookupClass = Class.forName(className[0] as String)
                    val offsetKey = cipherBytesMain[35]
                    val valueKey = cipherBytesMain[7]
                    val lengthKey = cipherBytesMain[25]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMainBytes(offsetKey.toInt(), valueKey.toInt(), lengthKey, methodName)
                    lookupClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the invoked method's own exception; failures
                    // without a cause, such as a missing class, are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Calls a static method with the context, the lookup value and 0; its result is
                // the checksum array compared below.
                checksums = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = lookupValue
                    args[0] = context
                    val valueKey = cipherBytesAlt[20]
                    val lengthKey = (valueKey + 1).toByte()
                    val className = arrayOfNulls<Any>(1)
                    // Builds the checksum class name; the third argument is the negated length
                    // key, as decodeCipherBytesAlt expects.
                    decodeCipherBytesAlt(valueKey.toInt(), lengthKey.toInt(), (-lengthKey).toByte().toShort(), className)
                    val checksumClass = Class.forName(className[0] as String)
                    // keyMask and 1 keeps only bit 0, so this key is 0 or 1.
                    val methodValueKey = (keyMask and 1).toByte()
                    val methodLengthKey = cipherBytesAlt[20]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCipherBytesAlt(
                        methodValueKey.toInt(),
                        methodLengthKey.toInt(),
                        (methodLengthKey.toInt() or 0xc).toByte().toShort(),
                        methodName
                    )
                    val name = methodName[0] as String
                    // getMethod needs exact parameter types: a class resolved by name for the
                    // context argument, then two primitive ints. The boxed Int arguments are
                    // unboxed by invoke.
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val typeName = arrayOfNulls<Any>(1)
                    decodeMainBytes(cipherBytesMain[25].toInt(), cipherBytesMain[32].toInt(), cipherBytesMain[7], typeName)
                    parameterTypes[0] = Class.forName(typeName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    checksumClass.getMethod(name, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Stores the new checksums in the same static field the fresh path reads, so later
                // checks within the interval reuse them.
                val stateClass = ReflectiveLoader.loadClass(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 185,
                    (54293 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    22 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                ) as Class<*>
                val keys = cipherBytes
                val lengthKey = (keys[17] - 1).toByte()
                val offsetKey = keys[20]
                val checksumFieldName = arrayOfNulls<Any>(1)
                decodeCipherBytes(
                    lengthKey.toShort(),
                    (lengthKey.toInt() or 9).toByte().toInt(),
                    offsetKey.toShort(),
                    checksumFieldName
                )
                stateClass.getField(checksumFieldName[0] as String).set(null, checksums)
                // Reads the current time from the same time source used for the freshness test; a
                // failure ends with a bare RuntimeException.
                val now: Long = try {
                    val timeSourceName = arrayOfNulls<Any>(1)
                    decodeFromTable(null, byteArrayOf(), null, Gravity.getAbsoluteGravity(0, 0) + 127, timeSourceName)
                    val timeSource = Class.forName(timeSourceName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        null,
                        byteArrayOf(),
                        null,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 127,
                        timeMethodName
                    )
                    timeSource.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The time is written after the checksums, so a failure while storing the
                // checksums leaves the old time in place and a later check recomputes again.
                val timeClass = ReflectiveLoader.loadClass(
                    185 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (54292 - MotionEvent.axisFromString("")).toChar(),
                    KeyEvent.normalizeMetaState(0) + 22
                ) as Class<*>
                val timeLengthKey = cipherBytes[17]
                val timeValueKey = (timeLengthKey - 1).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeCipherBytes(
                    timeLengthKey.toShort(),
                    timeValueKey.toInt(),
                    (timeValueKey.toInt() or 0x1d).toByte().toShort(),
                    timeFieldName
                )
                // Saves the time of this check; the next freshness test compares against it.
                timeClass.getField(timeFieldName[0] as String).set(null, now)
            }
            // Slot 1 holds the expected value and slot 0 the actual one; only the first int of
            // each array is compared.
            val expected = (checksums[1] as IntArray)[0]
            val actual = (checksums[0] as IntArray)[0]
            if (actual != expected) {
                // On a mismatch two detail values are built from the whole checksum array and
                // attached to the event.
                val details = ArrayList<Any?>()
                val firstDetail = try {
                    val args = arrayOf<Any?>(checksums)
                    // Each reflective member is looked up once and kept in
                    // ReflectiveLoader.memberCache under a fixed integer key; later runs reuse it
                    // and skip the class load and getMethod.
                    var method: Any? = ReflectiveLoader.memberCache.get(1833973659)
                    if (method == null) {
                        val classId = 1609 - KeyEvent.keyCodeFromString("")
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectiveLoader.loadClass(
                            classId,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58380).toChar(),
                            16 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        ReflectiveLoader.memberCache.put(1833973659, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                details.add(firstDetail)
                // Second detail: same pattern as the first, with its own cache key and method.
                val secondDetail = try {
                    val args = arrayOf<Any?>(checksums)
                    var method: Any? = ReflectiveLoader.memberCache.get(495331956)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectiveLoader.loadClass(
                            uptimeMillis.compareTo(0L) + 1608,
                            (TextUtils.lastIndexOf("", '0', 0) + 58382).toChar(),
                            16 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        ReflectiveLoader.memberCache.put(495331956, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                details.add(secondDetail)
                // The event carries the actual and expected values, the code 8 and the details
                // list.
                val event = IntegrityEvent(actual, expected, 8, details)
                IntegrityReporter.report(event)
                // Moves the high 32 bits of packedCodes into the low 32 bits and sets bit 34.
                // Example: packed 0x0000000500000007 shifts to 0x5, and or-ing with 0x400000000
                // gives 0x400000005.
                val code = ((event.packedCodes() shr 32) and 0xffffffffL) or 0x400000000L
                // A static no-argument method named read supplies the object on which the report
                // method below is invoked.
                val reportTarget = try {
                    var method: Any? = ReflectiveLoader.memberCache.get(-1673901625)
                    if (method == null) {
                        method = (ReflectiveLoader.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 1677,
                            (-16713010 - Color.rgb(0, 0, 0)).toChar(),
                            71 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("read")
                        ReflectiveLoader.memberCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The details passed on are read back from the event rather than from the local
                // list.
                val eventDetails = event.details
                try {
                    // Argument order must match the looked-up signature (int, long, List, String);
                    // the String slot is passed as null.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = eventDetails
                    args[1] = code
                    args[0] = -412240530
                    // This cache key is shared with the check in _$_clearFindViewByIdCache, so
                    // whichever check runs first does the lookup.
                    var method: Any? = ReflectiveLoader.memberCache.get(-735957005)
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1651
                        val classKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectiveLoader.loadClass(
                            classId,
                            classKey,
                            27 - uptimeMillis.compareTo(0L)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ReflectiveLoader.memberCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reportTarget, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }
        // Creates the shared configurator on first use and reuses it afterwards.
        if (ScreenConfigurator.instance == null) {
            ScreenConfigurator.instance = ScreenConfigurator()
        }
        // Sets the toolbar title, back icon and background for this screen on every view creation.
        ScreenConfigurator.instance!!.toolbar.setUp(
            getString(R.string.custom_amount_title_text),
            R.drawable.ic_back,
            R.drawable.gradient_background
        )
        // The integrity check runs before this return, so an exception from it prevents the view
        // from being created.
        return view
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        // The presenter is given this view before any listener is attached, and validateAmount
        // runs last so its callbacks find all listeners in place.
        super.onViewCreated(view, bundle)
        (basePresenter as AndroidLocalStorageService).initView(this)
        (`_$_findCachedViewById`(R.id.custom_amount) as AppCompatEditText)
            .addTextChangedListener(textWatcher)

        (`_$_findCachedViewById`(R.id.clear_text) as AppCompatButton)
            .setOnClickListener(this)

        (`_$_findCachedViewById`(R.id.confirm_button) as CustomLoadingButton)
            .setOnClickListener(this)

        (`_$_findCachedViewById`(R.id.radio_group_qantas_points) as RadioGroup)
            .setOnCheckedChangeListener(this)

        (basePresenter as AndroidLocalStorageService).validateAmount()
    }

    /**
     * Handles the "clear text" and confirm buttons.
     *
     * @param view a reference to the view this method is executed on.
     */
    override fun onClick(view: View) {
        // This listener is registered only on the clear-text and confirm buttons.
        when (view.id) {
            // Clearing the field fires the text watcher with an empty amount, hides the minimum
            // message and keeps confirm disabled until new input is validated.
            R.id.clear_text -> {
                (`_$_findCachedViewById`(R.id.custom_amount) as AppCompatEditText)
                    .text?.clear()
                (`_$_findCachedViewById`(R.id.min_amount_layout) as ConstraintLayout).visibility =
                    View.GONE
                (`_$_findCachedViewById`(R.id.redeem_qantas_points_text_layout) as ConstraintLayout).visibility =
                    View.VISIBLE
                (`_$_findCachedViewById`(R.id.confirm_button) as CustomLoadingButton).isEnabled =
                    false
            }

            // Sends the chosen amount to the presenter with a flag that says whether it came from
            // the custom field.
            R.id.confirm_button -> {
                // For example, typing 500 sends "500" with true; after picking the 25 preset the
                // field is blank, so the earlier "25" is sent with false.
                var isComplete = false
                if (!(`_$_findCachedViewById`(R.id.custom_amount) as AppCompatEditText).text.toString().isBlank()) {
                    qantasPoints = (`_$_findCachedViewById`(R.id.custom_amount) as AppCompatEditText).text.toString()
                    isComplete = true
                }
                (basePresenter as AndroidLocalStorageService).submitAmount(qantasPoints, isComplete)

            }
        }
    }

    /**
     * Executed when the user toggles between different radio buttons.
     *
     * @param radioGroup a reference to the radio button group.
     * @param checkedId the resource id of the radio button that the user toggled.
     */
    override fun onCheckedChanged(
        radioGroup: RadioGroup,
        checkedId: Int
    ) {
        (`_$_findCachedViewById`(R.id.custom_amount) as AppCompatEditText).setText(null)
        // The field is cleared before the option is applied; this fires the text watcher, so the
        // presenter sees an empty amount on every option change.
        when (checkedId) {
            // Custom option: shows the field and its separator, focuses it and disables confirm
            // until input is validated.
            R.id.qantas_points_custom_amount -> {
                `_$_findCachedViewById`(R.id.custom_amount_row_separator)!!.visibility = View.VISIBLE
                (`_$_findCachedViewById`(R.id.custom_amount_frame_layout) as FrameLayout).visibility = View.VISIBLE
                (`_$_findCachedViewById`(R.id.min_amount_layout) as ConstraintLayout).visibility =
                    View.GONE
                (`_$_findCachedViewById`(R.id.redeem_qantas_points_text_layout) as ConstraintLayout).visibility =
                    View.VISIBLE
                (`_$_findCachedViewById`(R.id.custom_amount) as AppCompatEditText).requestFocus()
                // The redeem text is set from a literal string rather than a string resource.
                val redeemText = `_$_findCachedViewById`(R.id.redeem_qantas_points_text) as AppCompatTextView
                resources
                redeemText.text =
                    "You can redeem your Qantas Points for up to \$100 off in a single transaction, up to maximum of \$300 per day."
                (`_$_findCachedViewById`(R.id.confirm_button) as CustomLoadingButton).isEnabled =
                    false
            }

            // Preset options store a fixed dollar value and switch to the preset layout with
            // confirm enabled.
            R.id.qantas_points_10_off -> {
                resources
                qantasPoints = "10"
                showDefaultRedeemText()
            }

            R.id.qantas_points_25_off -> {
                resources
                qantasPoints = "25"
                showDefaultRedeemText()
            }

            // The maximum option uses the value saved by showLimits, so showLimits must have run
            // first; before that maxAmount is null and toString gives the text null.
            R.id.qantas_points_max_off -> {
                qantasPoints = maxAmount.toString()
                showDefaultRedeemText()

            }
        }
    }

    /**
     * Shared layout for the three preset options: hides the custom field, hides the minimum
     * message and enables confirm.
     */
    private fun showDefaultRedeemText() {
        `_$_findCachedViewById`(R.id.custom_amount_row_separator)!!.visibility = View.GONE
        (`_$_findCachedViewById`(R.id.custom_amount_frame_layout) as FrameLayout).visibility = View.GONE
        (`_$_findCachedViewById`(R.id.redeem_qantas_points_text_layout) as ConstraintLayout).visibility =
            View.VISIBLE
        (`_$_findCachedViewById`(R.id.min_amount_layout) as ConstraintLayout).visibility =
            View.GONE
        val redeemText = `_$_findCachedViewById`(R.id.redeem_qantas_points_text) as AppCompatTextView
        resources
        redeemText.text =
            "You can redeem your Qantas Points for up to \$100 off in a single transaction, up to maximum of \$300 per day."
        (`_$_findCachedViewById`(R.id.confirm_button) as CustomLoadingButton).isEnabled = true
    }

    /**
     * Fills in the points summary and the labels of the preset radio buttons.
     *
     * @param pointsValue the points shown in the summary and on the maximum option.
     * @param maxAmount the dollar amount of the maximum option.
     * @param defaultAmountOne the points shown on the $10 option.
     * @param defaultAmountTwo the points shown on the $25 option.
     */
    override fun showLimits(
        pointsValue: String?,
        maxAmount: String?,
        defaultAmountOne: String?,
        defaultAmountTwo: String?
    ) {
        // Keeps maxAmount for the maximum option in onCheckedChanged; the rest only writes labels.
        this.maxAmount = maxAmount
        val pointsView = `_$_findCachedViewById`(R.id.qantas_points_value) as AppCompatTextView
        resources
        // %1$s takes the first argument in its text form, so a null argument appears as the text
        // null.
        pointsView.text = String.format("%1\$s Qantas Points", pointsValue)
        val worthView = `_$_findCachedViewById`(R.id.qantas_points_worth_value) as AppCompatTextView
        resources
        worthView.text = String.format("for \$%1\$s off", maxAmount)
        val tenOffView = `_$_findCachedViewById`(R.id.qantas_points_10_off) as AppCompatRadioButton
        resources
        tenOffView.text = String.format("%1\$s / \$10 off", defaultAmountOne)

        val twentyFiveOffView = `_$_findCachedViewById`(R.id.qantas_points_25_off) as AppCompatRadioButton
        resources
        twentyFiveOffView.text = String.format("%1\$s / \$25 off", defaultAmountTwo)
        val maxOffView = `_$_findCachedViewById`(R.id.qantas_points_max_off) as AppCompatRadioButton
        resources
        // The maximum label shows the points value and the dollar amount together, for example
        // 5000 and 50 give 5000 / $50 off (maximum).
        maxOffView.text = String.format(
            "%1\$s / \$%2\$s off (maximum)",
            pointsValue,
            maxAmount
        )
    }

    /**
     * Puts the amount into the custom amount input field and moves the cursor to its end.
     *
     */
    override fun showTruncatedAmount(amount: String) {
        (`_$_findCachedViewById`(R.id.custom_amount) as AppCompatEditText).setText(amount)
        (`_$_findCachedViewById`(R.id.custom_amount) as AppCompatEditText)
            .setSelection(amount.length)
    }

    /**
     * Shows the minimum amount warning message.
     *
     * @param errorMessage the string resource of the message to be shown.
     */
    override fun showWarning(errorMessage: Int) {
        (`_$_findCachedViewById`(R.id.min_amount_layout) as ConstraintLayout).visibility =
            View.VISIBLE
        (`_$_findCachedViewById`(R.id.redeem_qantas_points_text_layout) as ConstraintLayout).visibility =
            View.VISIBLE
        (`_$_findCachedViewById`(R.id.confirm_button) as CustomLoadingButton).isEnabled = false
        (`_$_findCachedViewById`(R.id.min_amount_text) as AppCompatTextView).text = resources.getString(errorMessage)
    }

    /**
     * Unlike showWarning, this hides the redeem text and shows only the error message; confirm is
     * disabled in both.
     */
    override fun showError(errorMessage: Int) {
        (`_$_findCachedViewById`(R.id.min_amount_layout) as ConstraintLayout).visibility =
            View.VISIBLE
        (`_$_findCachedViewById`(R.id.redeem_qantas_points_text_layout) as ConstraintLayout).visibility =
            View.GONE

        (`_$_findCachedViewById`(R.id.confirm_button) as CustomLoadingButton).isEnabled = false
        (`_$_findCachedViewById`(R.id.min_amount_text) as AppCompatTextView).text = resources.getString(errorMessage)
    }

    /**
     * Hides the minimum message and re-enables confirm.
     */
    override fun showInvalidAmount() {
        (`_$_findCachedViewById`(R.id.min_amount_layout) as ConstraintLayout).visibility =
            View.GONE
        (`_$_findCachedViewById`(R.id.confirm_button) as CustomLoadingButton).isEnabled = true
    }

    override fun clearError() {
        (`_$_findCachedViewById`(R.id.qantas_points_25_off) as AppCompatRadioButton).isEnabled = false
    }

    /**
     * Checking a radio button fires onCheckedChanged, which clears the field and sets qantasPoints
     * for that option.
     */
    override fun showEqualsMinimum() {
        (`_$_findCachedViewById`(R.id.qantas_points_10_off) as AppCompatRadioButton).isChecked = true
    }

    override fun showEqualsMaximum() {
        (`_$_findCachedViewById`(R.id.qantas_points_25_off) as AppCompatRadioButton).isChecked = true
    }

    /**
     * Selects the maximum option, which uses the value saved by showLimits.
     */
    override fun showMatchingAmount() {
        (`_$_findCachedViewById`(R.id.qantas_points_max_off) as AppCompatRadioButton).isChecked = true
    }

    /**
     * Order matters: checking the custom option fires onCheckedChanged, which clears the field, so
     * the amount is written afterwards to survive.
     */
    override fun showAmount(amount: String) {
        (`_$_findCachedViewById`(R.id.qantas_points_custom_amount) as AppCompatRadioButton).isChecked = true
        (`_$_findCachedViewById`(R.id.custom_amount) as AppCompatEditText).setText(amount)
    }

    /**
     * Closes this screen by popping the fragment back stack.
     */
    override fun onAmountSaved() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Blocks the UI and shows the spinner on confirm; hideProgress must follow to unblock it.
     */
    override fun showProgress() {
        blockUi(true)
        (`_$_findCachedViewById`(R.id.confirm_button) as CustomLoadingButton).loading = true
    }

    /**
     * Undoes showProgress.
     */
    override fun hideProgress() {
        blockUi(false)
        (`_$_findCachedViewById`(R.id.confirm_button) as CustomLoadingButton).loading = false
    }

    /**
     * Asks the user to confirm leaving the screen. Confirming closes the dialog and goes back,
     * cancelling only closes the dialog.
     */
    override fun onRequestFinished() {
        // The dialog is built only while the fragment has an activity, so requireActivity inside
        // cannot throw here.
        activity?.also {
            AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.confirm_abort_title))
                .setMessage(getString(R.string.confirm_abort_message))
                .setPositiveButton(getString(R.string.confirm_abort_positive)) { dialog: DialogInterface, _: Int ->
                    onAbortConfirmed(this, dialog)
                }
                .setNegativeButton(getString(R.string.generic_cancel)) { dialog: DialogInterface, _: Int ->
                    onAbortCancelled(dialog)
                }
                .show()
        }
    }

    /**
     * Sets the screen name as soon as the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenName = "enter_qantas_ff_redeem_amount_screen"
    }

    /**
     * Runs the same kind of check as onCreateView with its own constants, then empties the view
     * cache; onDestroyView calls it.
     */
    fun `_$_clearFindViewByIdCache`() {
        // Same runtime integrity check as in onCreateView, run before the view cache is cleared.
        run integrityCheck@{
            var refresh = false
            // Declared outside the try because the same key is needed again when the new time
            // field name is built on the recompute path.
            var timeValueKey: Byte = 0
            try {
                val complexToFloat = TypedValue.complexToFloat(0)
                val stateClass = ReflectiveLoader.loadClass(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 277,
                    (9655 - Color.green(0)).toChar(),
                    24 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                ) as Class<*>
                // This check reads its time field name from different cipherBytes positions than
                // onCreateView uses.
                val lengthKey = cipherBytes[30]
                timeValueKey = 41
                val offsetKey = (-cipherBytes[17]).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeCipherBytes(lengthKey.toShort(), timeValueKey.toInt(), offsetKey.toShort(), timeFieldName)
                val lastCheck = stateClass.getField(timeFieldName[0] as String).getLong(null)
                // As in onCreateView, -1 means no check has run yet.
                if (lastCheck == -1L) {
                    refresh = true
                } else {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val timeSourceName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        null,
                        byteArrayOf(),
                        null,
                        127 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        timeSourceName
                    )
                    val timeSource = Class.forName(timeSourceName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        null,
                        byteArrayOf(),
                        null,
                        175 - AndroidCharacter.getMirror('0').code,
                        timeMethodName
                    )
                    // Here the limit is 1866: with a stored value of 10000, a current value of
                    // 11867 triggers a recompute and 11866 does not.
                    refresh = lastCheck + 1866L <
                        (timeSource.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure here ends with a bare RuntimeException and the view cache is not
                // cleared.
                throw RuntimeException()
            }
            val checksums: Array<Any?>
            // Fresh path: reuse the stored checksum array.
            if (!refresh) {
                val classId = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 277
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val stateClass = ReflectiveLoader.loadClass(
                    classId,
                    (9655 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 25
                ) as Class<*>
                val keys = cipherBytes
                val lengthKey = (keys[17] - 1).toByte()
                val offsetKey = keys[20]
                val checksumFieldName = arrayOfNulls<Any>(1)
                decodeCipherBytes(
                    lengthKey.toShort(),
                    (lengthKey.toInt() or 9).toByte().toInt(),
                    offsetKey.toShort(),
                    checksumFieldName
                )
                checksums = stateClass.getField(checksumFieldName[0] as String).get(null) as Array<Any?>
            } else {
                // Recompute path: unlike onCreateView, the checksum call here takes a fourth
                // argument built by a constructor.
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val contextSourceName = arrayOfNulls<Any>(1)
                decodeFromTable(
                    null,
                    byteArrayOf(),
                    null,
                    globalActionKeyTimeout.compareTo(0L) + 126,
                    contextSourceName
                )
                val contextSource = Class.forName(contextSourceName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeFromTable(null, byteArrayOf(), null, 126 - ImageFormat.getBitsPerPixel(0), contextMethodName)
                // The context is narrowed to the application context, as in onCreateView.
                var context = contextSource.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // This return leaves the whole function, skipping the final clear, so the cache is
                // cleared here first.
                if (context == null) {
                    findViewCache.clear()
                    return
                }
                // Same lookup as in onCreateView: passes this fragment and gets back an int.
                val lookupValue: Int = try {
                    val args = arrayOf<Any?>(this)
                    val classKey = cipherBytesMain[25]
                    val className = arrayOfNulls<Any>(1)
                    decodeMainBytes(37, classKey.toInt(), classKey, className)
                    val lookupClass = Class.forName(className[0] as String)
                    val offsetKey = cipherBytesMain[35]
                    val valueKey = cipherBytesMain[7]
                    val lengthKey = cipherBytesMain[25]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMainBytes(offsetKey.toInt(), valueKey.toInt(), lengthKey, methodName)
                    lookupClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Builds the fourth checksum argument with a one-int constructor; the constructor
                // is cached like the methods.
                val checksumArgument = try {
                    val args = arrayOf<Any?>(-892262199)
                    var constructor: Any? = ReflectiveLoader.memberCache.get(-1333029412)
                    if (constructor == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        constructor = (ReflectiveLoader.loadClass(
                            233 - packedPosition.compareTo(0L),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            View.combineMeasuredStates(0, 0) + 43
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ReflectiveLoader.memberCache.put(-1333029412, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Arguments are context, lookup value, 0 and the constructed object, matching the
                // four parameter types looked up below.
                checksums = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = checksumArgument
                    args[2] = 0
                    args[1] = lookupValue
                    args[0] = context
                    var method: Any? = ReflectiveLoader.memberCache.get(1463304492)
                    if (method == null) {
                        val stateClass = ReflectiveLoader.loadClass(
                            277 - View.resolveSize(0, 0),
                            (View.MeasureSpec.getSize(0) + 9655).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 24
                        ) as Class<*>
                        val lengthKey = (cipherBytes[17] - 1).toByte()
                        val offsetKey = cipherBytes[20]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeCipherBytes(
                            lengthKey.toShort(),
                            (lengthKey.toInt() or 9).toByte().toInt(),
                            offsetKey.toShort(),
                            methodName
                        )
                        // The fourth parameter type is a class loaded by ReflectiveLoader, and it
                        // must be the class the constructor above belongs to for invoke to accept
                        // the argument.
                        method = stateClass.getMethod(
                            methodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            ReflectiveLoader.loadClass(
                                407 - TextUtils.lastIndexOf("", '0', 0),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 28065).toChar(),
                                53 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                        )
                        ReflectiveLoader.memberCache.put(1463304492, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val classId = 277 - Color.green(0)
                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                val stateClass = ReflectiveLoader.loadClass(
                    classId,
                    (9656 - realtimeNanos.compareTo(0L)).toChar(),
                    24 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>
                val keys = cipherBytes
                val lengthKey = (keys[17] - 1).toByte()
                val offsetKey = keys[20]
                val checksumFieldName = arrayOfNulls<Any>(1)
                decodeCipherBytes(
                    lengthKey.toShort(),
                    (lengthKey.toInt() or 9).toByte().toInt(),
                    offsetKey.toShort(),
                    checksumFieldName
                )
                // Saves the new checksums for later checks within the interval.
                stateClass.getField(checksumFieldName[0] as String).set(null, checksums)
                // Current time from the time source; failures end with a bare RuntimeException.
                val now: Long = try {
                    val timeSourceName = arrayOfNulls<Any>(1)
                    decodeFromTable(
                        null,
                        byteArrayOf(),
                        null,
                        127 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        timeSourceName
                    )
                    val timeSource = Class.forName(timeSourceName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeFromTable(null, byteArrayOf(), null, 127 - Color.blue(0), timeMethodName)
                    timeSource.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClassId = TextUtils.indexOf("", '0', 0) + 278
                val timeComplexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val timeClass = ReflectiveLoader.loadClass(
                    timeClassId,
                    ((if (timeComplexToFraction > 0.0f) 1 else if (timeComplexToFraction == 0.0f) 0 else -1) + 9655).toChar(),
                    24 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>
                val timeKeys = cipherBytes
                val timeLengthKey = timeKeys[30]
                val timeOffsetKey = (-timeKeys[17]).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                // Uses timeValueKey set in the first step, so the name matches the field read at
                // the start.
                decodeCipherBytes(timeLengthKey.toShort(), timeValueKey.toInt(), timeOffsetKey.toShort(), timeFieldName)
                timeClass.getField(timeFieldName[0] as String).set(null, now)
            }
            // Slot 1 is expected, slot 0 is actual, compared on their first ints.
            val expected = (checksums[1] as IntArray)[0]
            val actual = (checksums[0] as IntArray)[0]
            if (actual != expected) {
                // This event gets the code 2 and no details list.
                val event = IntegrityEvent(actual, expected, 2)
                IntegrityReporter.report(event)
                // Sets bit 33 instead of bit 34: packed 0x0000000500000007 becomes 0x200000005.
                val code = ((event.packedCodes() shr 32) and 0xffffffffL) or 0x200000000L
                // Shares its cache key with onCreateView's check, so the read method is looked up
                // at most once.
                val reportTarget = try {
                    var method: Any? = ReflectiveLoader.memberCache.get(-1673901625)
                    if (method == null) {
                        method = (ReflectiveLoader.loadClass(
                            1677 - TextUtils.indexOf("", "", 0, 0),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 64206).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 23
                        ) as Class<*>).getMethod("read")
                        ReflectiveLoader.memberCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val eventDetails = event.details
                // Same report call as in onCreateView, with a different first argument.
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = eventDetails
                    args[1] = code
                    args[0] = -892262199
                    var method: Any? = ReflectiveLoader.memberCache.get(-735957005)
                    if (method == null) {
                        method = (ReflectiveLoader.loadClass(
                            1651 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            TextUtils.indexOf("", "").toChar(),
                            26 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ReflectiveLoader.memberCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reportTarget, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }
        // Reached after a passing check, or after a mismatch has been reported.
        findViewCache.clear()
    }

    /**
     * Returns the cached view or looks it up under the fragment's root view. Misses are not
     * stored, so a later call retries the lookup.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        val map = findViewCache
        var cached = map[id]
        // Before onCreateView has returned, or after the view is destroyed, view is null and the
        // result is null.
        if (cached == null) {
            val root = view
            if (root != null) {
                cached = root.findViewById<View>(id)
                if (cached != null) {
                    map[id] = cached
                    return cached
                }
            }
            // An id not found in the hierarchy also yields null.
            cached = null
        }
        return cached
    }

    /**
     * Clearing after super drops references to the destroyed hierarchy; a new view repopulates the
     * cache on demand.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        `_$_clearFindViewByIdCache`()
    }

    /**
     * Holds the byte arrays and keys used by the decoders, the dialog callbacks and the state used
     * by decodeFromTable.
     */
    companion object {
        @kotlin.jvm.JvmStatic
        val noiseBytes: ByteArray = byteArrayOf()

        @kotlin.jvm.JvmStatic
        val noiseBase: Int = 120

        @kotlin.jvm.JvmStatic
        val cipherBytesAlt: ByteArray = byteArrayOf()

        /**
         * Only bit 0 is read, by the checksum method name in onCreateView.
         */
        @kotlin.jvm.JvmStatic
        val keyMask: Int = 143

        @kotlin.jvm.JvmStatic
        val cipherBytes: ByteArray = byteArrayOf()

        @kotlin.jvm.JvmStatic
        val keyBase: Int = 58

        /**
         * Source of decodeMainBytes, which reads it at fixed offsets.
         */
        @kotlin.jvm.JvmStatic
        private var cipherBytesMain: ByteArray = byteArrayOf()

        @kotlin.jvm.JvmStatic
        val magicValue: Int = 170

        /**
         * Closes the dialog and navigates back from the hosting activity.
         *
         * @param frag the fragment that showed the dialog.
         * @param dialog a reference to the dialog which is currently showing.
         */
        @kotlin.jvm.JvmStatic
        fun onAbortConfirmed(frag: CustomAmountFragment, dialog: DialogInterface) {
            // The dialog is dismissed before navigating back, so it is not left tied to a closing
            // activity.
            dialog.dismiss()
            frag.requireActivity().onBackPressed()
        }

        /**
         * Closes the dialog.
         *
         * @param dialog a reference to the dialog which is currently showing.
         */
        @kotlin.jvm.JvmStatic
        fun onAbortCancelled(dialog: DialogInterface) {
            // Only closes the dialog; the user stays on the screen.
            dialog.dismiss()
        }

        /**
         * Passed to a reflective call in decodeFromTable, whose int result is subtracted from
         * every decoded character.
         */
        @kotlin.jvm.JvmStatic
        private var counterInt: Int = 0

        /**
         * When true, decodeFromTable uses its byte-index path and returns before the other paths.
         */
        @kotlin.jvm.JvmStatic
        private var byteMode: Boolean = false

        @kotlin.jvm.JvmStatic
        private var charMode: Boolean = false

        /**
         * Lookup table for decodeFromTable; each call maps it through a helper into a new array
         * and leaves this field unchanged.
         */
        @kotlin.jvm.JvmStatic
        private var charTable: CharArray = charArrayOf()

        /**
         * With these values byteMode is true, so decodeFromTable takes its byte-index path; the
         * char and int paths run only if byteMode is false.
         */
        @kotlin.jvm.JvmStatic
        fun initStatics() {
            charTable = charArrayOf()
            counterInt = -1770523562
            byteMode = true
            charMode = true
        }

        /**
         * Builds a string by walking the index array backwards and looking each entry up in [charTable];
         * table entries and the shift are mapped through reflectively loaded helpers.
         */
        private fun decodeFromTable(
            indices: IntArray?,
            byteIndices: ByteArray?,
            charIndices: CharArray?,
            shift: Int,
            out: Array<Any?>
        ) {
            // Holds the loop index and length; in the byte and char paths it is passed to a
            // reflective call.
            val cursor = DecodeCursor()
            var table = charTable
            // Every table entry is passed through a static int-to-char helper, and the mapped copy
            // replaces the table for this call only.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val entry = table[position]
                    val mappedEntry: Char = try {
                        val args = arrayOf<Any?>(entry.code)
                        // The helper is looked up once and cached.
                        var method: Any? = ReflectiveLoader.memberCache.get(-645405004)
                        if (method == null) {
                            val helperClass = ReflectiveLoader.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 671,
                                (63402 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 23
                            ) as Class<*>
                            val lengthKey: Byte = 0
                            val offsetKey = (lengthKey - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            // With a length seed of 0, decodeNoiseBytes builds a one-byte name and
                            // returns before reading noiseBytes.
                            decodeNoiseBytes(lengthKey.toShort(), offsetKey, (offsetKey + 1).toByte().toInt(), methodName)
                            method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveLoader.memberCache.put(-645405004, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = mappedEntry
                }
                table = mapped
            }
            val counter = counterInt
            // A reflective call turns counterInt into the offset that is subtracted from every
            // output character.
            val offset: Int = try {
                val args = arrayOf<Any?>(counter)
                var method: Any? = ReflectiveLoader.memberCache.get(-1741223160)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectiveLoader.loadClass(
                        1432 - globalActionKeyTimeout.compareTo(0L),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        39 - Color.green(0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectiveLoader.memberCache.put(-1741223160, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Byte path: walks byteIndices from last to first, and each index plus shift picks a
            // table entry.
            if (byteMode) {
                cursor.length = byteIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Example: byteIndices [5, 7] with shift 2 gives output 0 from table[9] and
                    // output 1 from table[7], each minus offset.
                    decoded[cursor.index] =
                        (table[byteIndices[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                    // The loop never increments cursor.index itself; it relies on this call, which
                    // receives the cursor, to advance it, otherwise the loop would not end.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectiveLoader.memberCache.get(-821048835)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            method = (ReflectiveLoader.loadClass(
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 3032,
                                View.getDefaultSize(0, 0).toChar(),
                                49 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLoader.memberCache.put(-821048835, method)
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
                out[0] = String(decoded)
                return
            }
            // Char path: as above, but shift is subtracted from each index code.
            if (charMode) {
                cursor.length = charIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Example: charIndices with codes [10, 12] and shift 2 give output 0 from
                    // table[10] and output 1 from table[8].
                    decoded[cursor.index] =
                        (table[charIndices[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectiveLoader.memberCache.get(-821048835)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val classId = elapsedCpuTime.compareTo(0L) + 3031
                            val classKey = Color.argb(0, 0, 0, 0).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectiveLoader.loadClass(
                                classId,
                                classKey,
                                50 - globalActionKeyTimeout.compareTo(0L)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLoader.memberCache.put(-821048835, method)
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
                out[0] = String(decoded)
                return
            }
            // Int path: the only loop that advances the index itself.
            cursor.length = indices!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Example: indices [5, 7] with shift 2 give output 0 from table[5] and output 1
                // from table[3], each minus offset.
                decoded[cursor.index] = (table[indices[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                cursor.index++
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a string whose bytes are running differences taken from [cipherBytes].
         */
        private fun decodeCipherBytes(lengthSeed: Short, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            // The first byte is valueSeed + 73 and each later byte is the previous byte minus the
            // next source entry, starting at source[offsetSeed + 5].
            val source = cipherBytes
            var offset = offsetSeed + 4
            // Length is 28 - 8 * lengthSeed: seed 3 gives 4 bytes, seed 4 gives -4, and ByteArray
            // then throws NegativeArraySizeException.
            val length = 28 - lengthSeed * 8
            var value = valueSeed + 73
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                value += -offset
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                offset++
                if (index == last) {
                    // The String(byte[], int) constructor with high byte 0 turns each byte b into
                    // the char b and 0xff, so results stay within 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Example: reading source entries 3 then 5 after a first byte of 80 gives bytes
                // 80, 77, 72.
                index++
                value += -source[offset]
            }
        }

        /**
         * Builds a string whose bytes are running sums taken from [cipherBytesAlt].
         */
        private fun decodeCipherBytesAlt(valueSeed: Int, lengthSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            val source = cipherBytesAlt
            // The first byte is valueSeed * 8 + 111; each later byte adds the next source entry,
            // starting at source[offsetSeed + 5], and subtracts 15.
            var value = valueSeed * 8 + 111
            // Length is 9 * lengthSeed + 5, so seed 1 gives 14 bytes.
            val length = lengthSeed * 9 + 5
            var offset = offsetSeed + 4
            val result = ByteArray(length)
            var index: Int
            if (source == null) {
                value = offset + length - 15
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                offset++
                if (next == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[offset]
                index = next
                // Example: a byte of 100 followed by step 20 gives 105.
                value = value + step - 15
            }
        }

        /**
         * Builds a string whose bytes are running differences taken from [noiseBytes].
         */
        private fun decodeNoiseBytes(lengthSeed: Short, offsetSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            val source = noiseBytes
            // Length is 1 - 4 * lengthSeed, so only seed 0 gives a positive length, of one byte; a
            // positive seed throws NegativeArraySizeException.
            val length = 1 - lengthSeed * 4
            var value = valueSeed * 3 + 119
            var offset = offsetSeed + 4
            val result = ByteArray(length)
            var index: Int
            if (source == null) {
                index = 0
                value = offset + -value
            } else {
                index = 0
            }
            while (true) {
                offset++
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[offset]
                index = next
                // Each later byte is the previous one minus the next source entry, starting at
                // source[offsetSeed + 5].
                value += -step
            }
        }

        /**
         * Builds a string whose bytes are running sums taken from [cipherBytesMain].
         */
        private fun decodeMainBytes(offsetSeed: Int, valueSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
            // Unlike the other decoders this one reads source[offsetSeed + 4] first, because the
            // offset is advanced after each read.
            var offset = offsetSeed + 4
            var value = 106 - valueSeed
            // Length is 7 * lengthSeed + 16: seed 2 gives 30 bytes, seed 0 gives 16.
            val length = lengthSeed * 7 + 16
            val source = cipherBytesMain
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                index = 0
                value = offset++ + value - 4
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte is the previous one plus the step minus 4; for example 70 with
                // step 9 gives 75.
                index++
                val step = source[offset]
                offset++
                value = value + step - 4
            }
        }

        /**
         * Runs when the companion is first loaded, so the decoder state is set before any decode
         * call.
         */
        init {
            initStatics()
        }

    }

}
